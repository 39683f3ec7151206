// Stand-in for Minecraft's CyclingButtonWidget as an on/off toggle; it is its own builder.
package net.minecraft;

import java.util.function.BiConsumer;

public class class_5676 extends class_339 {
    private boolean value;
    private BiConsumer<class_5676, Boolean> callback;

    private class_5676(boolean value) {
        super(null);
        this.value = value;
    }

    public static class_5676 method_32613(boolean value) { return new class_5676(value); }

    public class_5676 method_32617(int x, int y, int width, int height, class_2561 label,
            BiConsumer<class_5676, Boolean> callback) {
        this.message = label;
        this.callback = callback;
        return this;
    }

    @Override
    public void click(String value) {
        this.value = !this.value;
        callback.accept(this, this.value);
    }

    @Override
    public String toString() { return super.toString() + ": " + (value ? "on" : "off"); }
}
