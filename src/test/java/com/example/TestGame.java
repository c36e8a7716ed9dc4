package com.example;

import example.Start;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Das Beispielspiel des Stand-in-Hosts, mit dem, was die Tests fragen. */
public class TestGame extends Start {

    public TestGame(String language) {
        super(language);
    }

    public <T> List<T> all(Class<T> type) {
        return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    public void ticks(int count) {
        for (int i = 0; i < count; i++) tick();
    }

    /** Tickt, bis die Bedingung gilt; false, wenn sie nach max Ticks noch nicht gilt. */
    public boolean tickUntil(BooleanSupplier condition, int max) {
        // The condition is checked once more after the loop, so turning true on the last allowed
        // tick still counts.
        for (int i = 0; i < max && !condition.getAsBoolean(); i++) tick();
        return condition.getAsBoolean();
    }

    /** Wartet auf den Dialog und gibt seinen Text zurück. */
    public String awaitDialog() {
        // The screen is cleared first so an old dialog is not returned; with no dialog within 2000
        // ticks the result is "".
        client.screen = null;
        return tickUntil(() -> client.screen != null, 2000) ? draw(client.screen) : "";
    }

    /** Bleibt der Spieler in Bewegung, kommt Sokrates nicht wegen AFK. */
    public void fidget(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // x alternates between 0.5 and 0.7 with the parity of the server tick, so the player
            // moves every tick.
            player.method_5808(0.5 + (server.method_3780() % 2) * 0.2, 0, 0.5, 0, 0);
            tick();
        }
    }
}
