// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final Supplier<T> factory;
    private T value;

    RegistryObject(Supplier<T> factory) { this.factory = factory; }

    @Override
    public T get() {
        // Builds on first get; Forge throws if unregistered.
        if (value == null) { value = factory.get(); }
        return value;
    }
}
