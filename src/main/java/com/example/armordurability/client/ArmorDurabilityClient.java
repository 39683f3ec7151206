/*
 * Watches the player's armor slots every client tick, picks the first piece whose share of
 * durability left is at or below the configured warning threshold, and draws it on the HUD. The
 * tick handler writes warningItem and warningText, and the two HUD callbacks registered next to it
 * read them on each frame. The action-bar message and the sound fire once. They re-arm through the
 * warned flag only after every checked piece climbs back above ModConfig's reset threshold.
 * Settings are loaded before any handler is registered, so the first tick already sees stored
 * values.
 */
package com.example.armordurability.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3675;
import net.minecraft.class_9779;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ArmorDurabilityClient implements ClientModInitializer {

    /**
     * Slots are checked in this order, and the warning takes the first one at or below the
     * threshold. So the order decides which piece is reported when several qualify.
     */
    private static final class_1304[] SLOTS = {
        class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166
    };

    /**
     * Shared by tick and renderHud; an empty stack here means nothing to show, and renderHud
     * returns early on it.
     */
    private static class_1799 warningItem = class_1799.field_8037;
    private static String warningText = "";
    /**
     * Stays set across ticks, including ticks with no player, until the re-arm check below clears
     * it.
     */
    private static boolean warned = false;
    private static class_304 menuKey;

    @Override
    public void onInitializeClient() {
        ModConfig.load();

        menuKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.armordurability.openmenu", class_3675.class_307.field_1668, GLFW.GLFW_KEY_RIGHT_CONTROL, "category.armordurability"));

        ClientTickEvents.END_CLIENT_TICK.register(this::tick);
        HudRenderCallback.EVENT.register(ArmorDurabilityClient::renderHud);
        HudRenderCallback.EVENT.register(ArmorDurabilityClient::renderCornerHud);
    }

    private void tick(class_310 client) {
        // Drains every queued press in a loop, but opens the screen only when no other screen is
        // showing.
        while (menuKey.method_1436()) {
            if (client.field_1755 == null) {
                client.method_1507(new ArmorDurabilityConfigScreen(null));
            }
        }

        if (client.field_1724 == null) return;

        // Cleared each tick so the centre icon disappears as soon as no piece qualifies any more.
        warningItem = class_1799.field_8037;
        warningText = "";
        boolean found = false;
        // Starts true so that wearing no damageable pieces at all also re-arms the alert.
        boolean rearm = true;

        for (class_1304 slot : SLOTS) {
            class_1799 stack = client.field_1724.method_6118(slot);
            if (stack.method_7960() || !stack.method_7963()) continue;

            // Fraction left: with method_7936 = 400 and method_7919 = 300 the ratio is 0.25, which
            // is at or below the default 0.30 threshold.
            double ratio = 1.0 - ((double) stack.method_7919() / stack.method_7936());
            if (ratio <= ModConfig.getResetThreshold()) rearm = false;
            // The reset check above runs before this skip, so pieces after the reported one still
            // block re-arming.
            if (found || ratio > ModConfig.warnThreshold) continue;

            found = true;
            warningItem = stack.method_7972();
            warningText = percentLeft(stack) + "% Прочности на " + stack.method_7964().getString();

            // One-shot alert: it fires once and then stays silent while some slot remains at or
            // below the reset threshold.
            if (!warned) {
                if (ModConfig.actionBarEnabled) {
                    client.field_1724.method_7353(class_2561.method_43470(warningText).method_27692(class_124.field_1061), true);
                }
                if (ModConfig.soundEnabled) {
                    client.method_1483().method_4873(class_1109.method_4758(class_3417.field_14624.comp_349(), 1.0f));
                }
                warned = true;
            }
        }

        // Re-arms the alert only once every worn piece is back above the reset threshold.
        if (rearm) warned = false;
    }

    /**
     * Draws the chosen piece below the screen centre with a slow pulse, and its warning text
     * underneath.
     */
    private static void renderHud(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || warningItem.method_7960() || !ModConfig.centerIconEnabled) return;

        int centerX = context.method_51421() / 2;
        int centerY = context.method_51443() / 2 + 25;

        // sin gives -1..1, so the scale swings between 0.95 and 1.05 about every 1.6 seconds.
        float pulse = (float) Math.sin(System.currentTimeMillis() * 0.004);
        float scale = 1.0f + pulse * 0.05f;

        context.method_51448().method_22903();
        context.method_51448().method_46416(centerX, centerY, 0);
        context.method_51448().method_22905(scale, scale, 1.0f);
        // Applied after the scale, so this offset is scaled too and the item stays centred on the
        // pivot.
        context.method_51448().method_46416(-8, -8, 0);
        context.method_51427(warningItem, 0, 0);
        context.method_51448().method_22909();

        class_2561 warn = class_2561.method_43470(warningText).method_27692(class_124.field_1061);
        int textWidth = client.field_1772.method_27525(warn);
        context.method_51439(client.field_1772, warn, centerX - textWidth / 2, centerY + 60, 0xFFFF5555, true);
    }

    /**
     * Lists each damageable piece in SLOTS order down the left edge, 18 pixels apart, skipping
     * empty or non-damageable slots without leaving gaps.
     */
    private static void renderCornerHud(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || !ModConfig.cornerHudEnabled) return;

        int y = 4;
        for (class_1304 slot : SLOTS) {
            class_1799 stack = client.field_1724.method_6118(slot);
            if (stack.method_7960() || !stack.method_7963()) continue;

            context.method_51427(stack, 4, y);
            context.method_51439(client.field_1772, class_2561.method_43470(percentLeft(stack) + "%"), 24, y + 4, 0xFFFFFFFF, true);
            y += 18;
        }
    }

    /**
     * Integer division truncates: 400 and 301 give 99 * 100 / 400 = 24, even though the ratio is
     * 0.2475.
     */
    private static int percentLeft(class_1799 stack) {
        return (stack.method_7936() - stack.method_7919()) * 100 / stack.method_7936();
    }
}
