// Stand-in for Minecraft's MinecraftClient, with a 427x240 scaled window.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1144 soundManager = new class_1144();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    public class_746 field_1724;

    public static class_310 method_1551() { return INSTANCE; }
    public class_1144 method_1483() { return soundManager; }

    /**
     * Never calls removed() on the old screen, unlike Minecraft's setScreen.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.field_22787 = this;
        screen.field_22789 = 427;
        screen.field_22790 = 240;
        screen.method_25426();
    }
}
