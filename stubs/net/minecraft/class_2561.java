// Stand-in for Minecraft's Text: a literal string and its formatting.
package net.minecraft;

public record class_2561(String getString, class_124 format) {
    public static class_2561 method_43470(String string) { return new class_2561(string, null); }
    public class_2561 method_27692(class_124 format) { return new class_2561(getString, format); }
}
