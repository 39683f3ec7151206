// Stand-in for Minecraft's CyclingButtonWidget as an on/off toggle.
package net.minecraft;

import java.util.function.BiConsumer;

public class class_5676 extends class_339 {
    private boolean on;
    private BiConsumer<class_5676, Boolean> callback;

    private class_5676(boolean on) { super(null); this.on = on; }
    public static class_5676 method_32613(boolean on) { return new class_5676(on); }

    /**
     * Position and size are ignored, unlike Minecraft's builder.
     */
    public class_5676 method_32617(int x, int y, int w, int h, class_2561 label, BiConsumer<class_5676, Boolean> callback) {
        message = label;
        this.callback = callback;
        return this;
    }

    public void click(String value) { callback.accept(this, on = !on); }
    public String toString() { return message.getString() + ": " + (on ? "on" : "off"); }
}
