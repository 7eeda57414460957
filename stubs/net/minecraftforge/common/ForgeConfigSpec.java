// Stand-in for Forge. Values answer their default until set.
package net.minecraftforge.common;

import java.util.function.Supplier;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }
        /**
         * The bounds are ignored and set stores any value here; Forge's spec corrects a loaded
         * value that lies outside them.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return new DoubleValue(defaultValue); }
        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(defaultValue); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }
        @Override
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> { IntValue(Integer value) { super(value); } }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(Double value) { super(value); } }
    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(Boolean value) { super(value); } }
}
