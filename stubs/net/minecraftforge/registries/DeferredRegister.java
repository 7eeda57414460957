// Stand-in for Forge. Entries exist once it was handed a bus.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Map<ResourceLocation, T> registry;
    private final String modid;
    private boolean registered;

    private DeferredRegister(Map<ResourceLocation, T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        // The supplier runs whenever this lambda runs; Forge calls it once, when the registry
        // event fires.
        return new RegistryObject<>(() -> {
            if (!registered) { throw new NullPointerException("Registry Object not present: " + id); }
            I value = supplier.get();
            registry.put(id, value);
            return value;
        });
    }

    public void register(IEventBus bus) { registered = true; }
}
