// Stand-in for Forge. Work runs at once, on this one thread.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        public void enqueueWork(Runnable task) { task.run(); }
    }
}
