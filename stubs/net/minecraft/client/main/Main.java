// Stand-in Minecraft client: runs the mods' client entry points, then plays commands (README).
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class Main {
    private static boolean started;

    /**
     * Ignores args, unlike Minecraft's Main, which parses launch options and opens a game window.
     */
    public static void main(String[] args) throws Exception {
        var loader = Main.class.getClassLoader();
        for (var url : Collections.list(started ? Collections.emptyEnumeration() : loader.getResources("fabric.mod.json"))) {
            var mod = JsonParser.parseReader(new InputStreamReader(url.openStream(), "UTF-8")).getAsJsonObject();
            for (var name : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) loader.loadClass(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
        started = true;
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        var in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" +", 5);
            class_437 screen = client.field_1755;
            try {
                switch (w[0]) {
                    case "wear" -> client.field_1724.armor.put(class_1304.values()[List.of("head", "chest", "legs", "feet").indexOf(w[1])],
                            w.length == 2 ? class_1799.field_8037 : new class_1799(w[4], Integer.parseInt(w[2]), Integer.parseInt(w[3])));
                    case "tick" -> ClientTickEvents.END_CLIENT_TICK.forEach(l -> l.onEndTick(client));
                    case "render" -> HudRenderCallback.EVENT.forEach(l -> l.onHudRender(new class_332(427, 240, new class_4587()), null));
                    case "key" -> KeyBindingHelper.BINDINGS.forEach(binding -> binding.press(345));
                    case "screen" -> {
                        System.out.println(screen.title.getString());
                        for (int i = 0; i < screen.widgets.size(); i++) System.out.println(i + " " + screen.widgets.get(i));
                    }
                    case "click" -> screen.widgets.get(Integer.parseInt(w[1])).click(w.length > 2 ? w[2] : "");
                    case "esc" -> screen.method_25419();
                    default -> throw new IllegalArgumentException();
                }
            } catch (RuntimeException e) {
                System.out.println("can't read '" + line + "': " + e);
            }
        }
    }
}
