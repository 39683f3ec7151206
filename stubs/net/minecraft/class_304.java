// Stand-in for Minecraft's KeyBinding: counts presses not yet taken.
package net.minecraft;

public class class_304 {
    private final int keyCode;
    private int presses;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public void press(int code) { if (code == keyCode) presses++; }

    public boolean method_1436() { if (presses == 0) return false; presses--; return true; }
}
