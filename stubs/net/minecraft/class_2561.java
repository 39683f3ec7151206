// Stand-in for Minecraft's Text: a literal string; formatting isn't drawn.
package net.minecraft;

public record class_2561(String getString) {
    public static class_2561 method_43470(String string) { return new class_2561(string); }
    public class_2561 method_27692(class_124 format) { return this; }
}
