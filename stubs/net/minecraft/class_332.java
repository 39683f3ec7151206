// Stand-in for Minecraft's DrawContext: prints each draw call instead of rendering it.
package net.minecraft;

public record class_332(int method_51421, int method_51443, class_4587 method_51448) {
    public void method_51427(class_1799 item, int x, int y) {
        float[] m = method_51448.entries.peek();
        System.out.printf("item %s at %.0f,%.0f scale %.2f%n", item.name(), m[0] + x * m[2], m[1] + y * m[2], m[2]);
    }

    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        System.out.printf("text %s at %d,%d color %08x%n", text.getString(), x, y, color);
    }
}
