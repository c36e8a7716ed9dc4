// Example start of the stand-in host: does the part of Minecraft and Fabric Loader that loads and runs the mod.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1076;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.server.MinecraftServer;

public class Start {
    private static boolean modsLoaded;

    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = server.world;
    public final class_3222 player = new class_3222(world);
    public final class_310 client;

    /** Ein Server mit flacher Welt und einem Spieler, verbunden mit dem Client in dieser Sprache. */
    public Start(String language) {
        loadMods();
        player.method_5808(0.5, 0, 0.5, 0, 0);
        world.method_8649(player);
        server.method_3760().method_14571().add(player);
        client = new class_310(new class_1076(language), player);
    }

    /** Wie Fabric Loader, einmal pro Prozess: fabric.mod.json lesen, die "main"-, dann die "client"-Einstiegspunkte rufen. */
    static synchronized void loadMods() {
        if (modsLoaded) {
            return;
        }
        modsLoaded = true;
        try (Reader in = new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
            // Each entrypoint must be a plain class-name string. Fabric Loader also accepts
            // objects with an adapter and value, and Class::member references, which this does not
            // read.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(name)).onInitialize();
            }
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** Ein Spieltick: erst der Client, dann der Server. */
    public void tick() {
        client.tick();
        server.tick();
    }

    /** Was der Bildschirm zeichnet, ohne Formatierungscodes. */
    public static String draw(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25420(context, 0, 0, 0);
        screen.method_25394(context, 0, 0, 0);
        return String.join("\n", context.texts).replaceAll("§.", "");
    }

    /** Argumente: Sprache (en_us), Knopf 1-3, der im Dialog gedrückt wird (keiner). Der Spieler steht still. */
    public static void main(String[] args) {
        Start game = new Start(args.length > 0 ? args[0] : "en_us");
        int button = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        class_1646 villager = new class_1646(class_1299.field_6077, game.world);
        villager.method_5808(5.5, 0, 0.5, 0, 0);
        game.world.method_8649(villager);

        Map<class_1297, String> seen = new HashMap<>();
        game.world.entities.forEach(e -> seen.put(e, ""));
        for (int tick = 1; tick <= 3000; tick++) {
            class_437 before = game.client.screen;
            game.tick();
            report(game, seen, tick);
            class_437 screen = game.client.screen;
            if (screen != null && screen != before) {
                System.out.printf("[tick %d] Dialog:%n%s%n", tick, draw(screen));
                if (button > 0) {
                    System.out.printf("[tick %d] Pressed: %s%n", tick,
                            screen.buttons.get(button - 1).method_25369().text().replaceAll("§.", ""));
                    screen.buttons.get(button - 1).method_25306();
                    report(game, seen, tick);
                }
            }
            if (game.client.crashReport != null) {
                System.out.println(game.client.crashReport);
                return;
            }
        }
    }

    /** Druckt, welche Entities erscheinen, wie sie heißen und wann sie gehen. */
    private static void report(Start game, Map<class_1297, String> seen, int tick) {
        for (class_1297 entity : game.world.entities) {
            seen.putIfAbsent(entity, null);
        }
        for (Map.Entry<class_1297, String> entry : List.copyOf(seen.entrySet())) {
            class_1297 entity = entry.getKey();
            String type = entity.type.key.value().toString();
            String name = entity.customName == null ? "" : entity.customName.text().replaceAll("§.", "");
            if (entry.getValue() == null) {
                System.out.printf("[tick %d] %s spawns at %.1f %.1f %.1f%n", tick, type,
                        entity.method_23317(), entity.method_23318(), entity.method_23321());
            } else if (!name.equals(entry.getValue())) {
                System.out.printf("[tick %d] %s is named \"%s\"%n", tick, type, name);
            }
            seen.put(entity, name);
            if (!game.world.entities.contains(entity)) {
                seen.remove(entity);
                System.out.printf("[tick %d] %s is gone at %.1f %.1f %.1f%n", tick, type,
                        entity.method_23317(), entity.method_23318(), entity.method_23321());
            }
        }
    }
}
