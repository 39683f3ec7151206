// Stand-in for Minecraft's ClickableWidget: a label that takes clicks.
package net.minecraft;

public abstract class class_339 {
    protected class_2561 message;

    protected class_339(class_2561 message) { this.message = message; }
    public void method_25355(class_2561 message) { this.message = message; }

    public abstract void click(String value);

    public String toString() { return message.getString(); }
}
