/*
 * Checks that a game started with the German language code shows the Sokrates dialog in German,
 * and that choosing its third answer ends in a crash report with German section, cause and
 * solution lines.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GermanTest {

    @Test
    void germanGameGetsGermanDialogAndCrashReport() {
        TestGame game = new TestGame("de_de");
        assertEquals("Sokrates fragt:\n\"Wenn Geduld deine Kraft ist, was bist du ohne Geduld?\"\n"
                + "Wähle deine Antwort:\n✘ Keine Ahnung, vp dich Sokrates\n⛵ Sende ihn zurück zum alten Griechenland\n"
                + "☠ Hör auf zu ragebaiten Sokrates", game.awaitDialog());
        // Index 2 is the third, rage-baiting answer; its crash report may take up to 200 ticks to
        // appear.
        game.client.screen.buttons.get(2).method_25306();
        assertTrue(game.tickUntil(() -> game.client.crashReport != null, 200));
        String report = game.client.crashReport.toString();
        assertTrue(report.contains("-- Philosophische Konsequenz --"), report);
        assertTrue(report.contains("Ursache: Du hast Sokrates zum Ragebaiten provoziert"), report);
        assertTrue(report.contains("Lösung: Schneller rennen oder Sokrates nicht provozieren"), report);
    }
}
