/*
 * Builds the scanner's tooltip lines on the client. When Screen.m_96638_ returns true, it adds a
 * detailed description, a blank line, and the radius, charge time and cooldown from the server
 * config. It also adds the time left whenever the local player's cooldown for this item is active.
 * Otherwise it adds a short description, a blank line and a hint line. PlayerScannerItem calls it
 * through DistExecutor on the client side.
 */
package io.github.Ixvilix.playerscanner.item;

import io.github.Ixvilix.playerscanner.config.ModConfigs;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ClientTooltipHelper {
    public static void appendHoverText(Item item, ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if (Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237115_("tooltip.playerscanner.playerscanner.description.detailed")
                    .m_130940_(ChatFormatting.GRAY));
            pTooltipComponents.add(Component.m_237113_(""));
            pTooltipComponents.add(Component.m_237115_("tooltip.playerscanner.playerscanner.radius")
                    .m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_(": " + ModConfigs.SERVER.scanRadius.get())
                            .m_130940_(ChatFormatting.AQUA))
                    .m_7220_(Component.m_237115_("tooltip.playerscanner.unit.blocks")
                            .m_130940_(ChatFormatting.AQUA)));
            pTooltipComponents.add(Component.m_237115_("tooltip.playerscanner.playerscanner.charge_time")
                    .m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_(": " + String.format("%.1f", ModConfigs.SERVER.chargeTime.get() / 20.0))
                            .m_130940_(ChatFormatting.AQUA))
                    .m_7220_(Component.m_237115_("tooltip.playerscanner.unit.seconds")
                            .m_130940_(ChatFormatting.AQUA)));
            pTooltipComponents.add(Component.m_237115_("tooltip.playerscanner.playerscanner.cooldown")
                    .m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_(": " + String.format("%.1f", ModConfigs.SERVER.cooldownTime.get() / 20.0))
                            .m_130940_(ChatFormatting.AQUA))
                    .m_7220_(Component.m_237115_("tooltip.playerscanner.unit.seconds")
                            .m_130940_(ChatFormatting.AQUA)));

            // The client player field can be null, so it is checked before any cooldown is read.
            Player player = Minecraft.m_91087_().f_91074_;
            if (player != null && player.m_36335_().m_41519_(item)) {
                float cooldownPercent = player.m_36335_().m_41521_(item, 0.0F);
                // The fraction from m_41521_ is scaled by the configured cooldownTime and
                // truncated by the cast: 0.5 * 2400 = 1200 ticks, shown as 60.0 seconds.
                int remainingTicks = (int) (cooldownPercent * ModConfigs.SERVER.cooldownTime.get());
                pTooltipComponents.add(Component.m_237115_("tooltip.playerscanner.on_cooldown")
                        .m_130940_(ChatFormatting.RED)
                        .m_7220_(Component.m_237113_(": " + String.format("%.1f", remainingTicks / 20.0)))
                        .m_7220_(Component.m_237115_("tooltip.playerscanner.unit.seconds").m_130940_(ChatFormatting.AQUA))
                );
            }
        } else {
            pTooltipComponents.add(Component.m_237115_("tooltip.playerscanner.playerscanner.description.simple")
                    .m_130940_(ChatFormatting.GRAY));
            pTooltipComponents.add(Component.m_237113_(""));
            pTooltipComponents.add(Component.m_237115_("tooltip.playerscanner.press_shift")
                    .m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        }
    }
}
