// Stand-in for Forge's OnlyIn; Forge can't be had here.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
