// Stand-in for Forge's NetworkEvent; Forge can't be had here. Work runs at once, on this one thread.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        public void enqueueWork(Runnable task) {
            task.run();
        }
    }
}
