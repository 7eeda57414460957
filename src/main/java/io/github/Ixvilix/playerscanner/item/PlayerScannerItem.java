/*
 * Implements the scanner as a charged item. Starting use is refused while the player's cooldown
 * for this item is active. A use lasts chargeTime ticks with the bow animation, and completing it
 * on the server performs the scan. The scan removes one item unless the m_150110_ flag f_35937_ is
 * set, starts the cooldown and sends the scan-effect packet to the user. It then finds nearby
 * players, warns each of them and sends the user their entity ids. Tooltip text is delegated to
 * ClientTooltipHelper on the client.
 */
package io.github.Ixvilix.playerscanner.item;

import io.github.Ixvilix.playerscanner.config.ModConfigs;
import io.github.Ixvilix.playerscanner.network.ModMessages;
import io.github.Ixvilix.playerscanner.network.packet.ClientboundPlayerScanResultPacket;
import io.github.Ixvilix.playerscanner.network.packet.ClientboundScanEffectPacket;
import io.github.Ixvilix.playerscanner.network.packet.ClientboundWarnScannedPacket;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class PlayerScannerItem extends Item {
    private static final int ITEM_CONSUME_AMOUNT = 1;

    public PlayerScannerItem(Properties pProperties) {
        super(pProperties.m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The nested supplier keeps ClientTooltipHelper from being touched unless the code runs on
        // the client dist, where its client-only classes exist.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientTooltipHelper.appendHoverText(this, pStack, pLevel, pTooltipComponents, pIsAdvanced));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack heldStack = pPlayer.m_21120_(pHand);
        // While the cooldown is active the stack is handed back without calling m_6672_, so no
        // charge begins.
        if (pPlayer.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(heldStack);
        }

        pPlayer.m_6672_(pHand);
        return InteractionResultHolder.m_19096_(heldStack);
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeLeft) {
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        // Only players can scan; any other living entity gets the stack back unchanged.
        if (!(pLivingEntity instanceof Player player)) {
            return pStack;
        }

        // All scan work happens only when the level's f_46443_ flag is false and the user is a
        // ServerPlayer; in any other case the stack is returned untouched.
        if (!pLevel.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            if (!player.m_150110_().f_35937_) {
                pStack.m_41774_(ITEM_CONSUME_AMOUNT);
            }

            // The cooldown starts before the search, so it applies even when no player is found.
            player.m_36335_().m_41524_(this, ModConfigs.SERVER.cooldownTime.get());
            // Sent on every completed scan with the user's position and the configured radius,
            // whether or not anyone is found.
            ModMessages.sendToPlayer(new ClientboundScanEffectPacket(player.m_20182_(), ModConfigs.SERVER.scanRadius.get()), serverPlayer);

            // The search area is player.m_20191_() passed through m_82400_ with scanRadius. The
            // filter drops the user, any player whose m_5833_ is true and, when scanTeammates is
            // false, any player for whom player.m_7307_ returns true.
            List<Player> foundPlayers = pLevel.m_6443_(Player.class, player.m_20191_().m_82400_(ModConfigs.SERVER.scanRadius.get()),
                    foundPlayer -> {
                        if (foundPlayer == player) {
                            return false;
                        }
                        if (foundPlayer.m_5833_()) {
                            return false;
                        }
                        if (ModConfigs.SERVER.scanTeammates.get() == false && player.m_7307_(foundPlayer)) {
                            return false;
                        }
                        return true;
                    });

            // Each found player that is a ServerPlayer receives a warning packet; other Player
            // instances are skipped.
            for (Player foundPlayer : foundPlayers) {
                if (foundPlayer instanceof ServerPlayer targetPlayer) {
                    ModMessages.sendToPlayer(new ClientboundWarnScannedPacket(), targetPlayer);
                }
            }

            // Only the m_19879_ ids are collected for the result packet, not the player objects.
            List<Integer> foundPlayerIds = foundPlayers.stream()
                    .map(Entity::m_19879_)
                    .toList();

            // No result packet is sent for an empty list, so in that case the user only gets the
            // effect packet.
            if (!foundPlayerIds.isEmpty()) {
                final int scanDuration = ModConfigs.SERVER.scanDuration.get();
                ModMessages.sendToPlayer(new ClientboundPlayerScanResultPacket(foundPlayerIds, scanDuration), serverPlayer);
            }
        }
        // The same stack object is returned on every path, after any count decrement above.
        return pStack;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // Read from config on each call, so the charge length follows the current chargeTime; the
        // default is 60 ticks, or 3 seconds.
        return ModConfigs.SERVER.chargeTime.get();
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }
}
