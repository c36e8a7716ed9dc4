/*
 * Keeps two in-memory key-to-text tables, German and English, filled once in the static block, and
 * returns the text for a key from the table that matches the current language. The language is one
 * static string shared by every caller, and get reads it on each call, so a call to setLang
 * changes all later lookups without reloading anything. A key that is missing yields the key
 * itself instead of null.
 */
package com.example;

import java.util.HashMap;
import java.util.Map;

public class ModTranslations {
    /**
     * Starts as "de", so lookups return German until setLang runs; any stored value other than
     * exactly "de" selects the English table.
     */
    private static String currentLang = "de";

    /**
     * Both maps are filled in pairs with the same keys, so switching language never loses an
     * entry; a key added to only one map falls back to the raw key string while the other language
     * is active.
     */
    private static final Map<String, String> DE = new HashMap<>();
    private static final Map<String, String> EN = new HashMap<>();
    static {
        DE.put("q.sword", "Wenn dein Schwert deine Waffe ist, was bist du dann ohne dein Schwert?");
        EN.put("q.sword", "If your sword is your weapon, what are you without your sword?");
        DE.put("q.armor", "Wenn deine Rüstung dein Schutz ist, was bist du dann ohne deine Rüstung?");
        EN.put("q.armor", "If your armor is your protection, what are you without your armor?");
        DE.put("q.food", "Wenn dein Essen deine Kraft ist, was bist du dann ohne dein Essen?");
        EN.put("q.food", "If your food is your strength, what are you without your food?");
        DE.put("q.house", "Wenn dein Haus dein Heim ist, was bist du dann ohne dein Haus?");
        EN.put("q.house", "If your house is your home, what are you without your house?");
        DE.put("q.diamond", "Wenn dein Diamant dein Reichtum ist, was bist du dann ohne deinen Diamant?");
        EN.put("q.diamond", "If your diamond is your wealth, what are you without your diamond?");
        DE.put("q.torch", "Wenn deine Fackel dein Licht ist, was bist du dann in der Dunkelheit?");
        EN.put("q.torch", "If your torch is your light, what are you in the darkness?");
        DE.put("q.bow", "Wenn dein Bogen deine Reichweite ist, was bist du dann im Nahkampf?");
        EN.put("q.bow", "If your bow is your range, what are you in melee?");
        DE.put("q.bed", "Wenn dein Bett dein Spawnpunkt ist, was bist du dann ohne dein Bett?");
        EN.put("q.bed", "If your bed is your spawn point, what are you without your bed?");
        DE.put("q.burger", "Wenn dein Burger deine Kraft ist, was bist du dann ohne deinen Burger?");
        EN.put("q.burger", "If your burger is your power, what are you without your burger?");
        DE.put("q.creeper", "Wenn deine Explosion deine Stärke ist, was bist du dann ohne deine Explosion?");
        EN.put("q.creeper", "If your explosion is your power, what are you without your explosion?");
        DE.put("q.furnace", "Wenn dein Essen deine Kraft ist, was bist du dann ohne dein Essen?");
        EN.put("q.furnace", "If your food is your strength, what are you without your food?");
        DE.put("q.afk", "Wenn Geduld deine Kraft ist, was bist du ohne Geduld?");
        EN.put("q.afk", "If patience is your strength, what are you without patience?");
        DE.put("q.shield", "Wenn dein Schild deine Verteidigung ist, was bist du dann ohne deinen Schild?");
        EN.put("q.shield", "If your shield is your defense, what are you without your shield?");
        // The § sequences are in-game colour and style codes kept inside the text, so callers pass
        // these strings on unchanged to get coloured output in either language.
        DE.put("rage.start", "§c§l⚠ RENN!!! ⚠");
        EN.put("rage.start", "§c§l⚠ RUN!!! ⚠");
        DE.put("muted", "§c✖ *mmmpfh*");
        EN.put("muted", "§c✖ *mmmpfh*");
        DE.put("rage.caught", "§4§lERWISCHT!");
        EN.put("rage.caught", "§4§lGOTCHA!");
        DE.put("rage.giveup", "§a...nochmal Glück gehabt.");
        EN.put("rage.giveup", "§a...you got lucky this time.");
        DE.put("dialog.title", "§6§lSokrates fragt:");
        EN.put("dialog.title", "§6§lSokrates asks:");
        DE.put("dialog.choose", "§7Wähle deine Antwort:");
        EN.put("dialog.choose", "§7Choose your answer:");
        DE.put("dialog.btn1", "§e✘ Keine Ahnung, vp dich Sokrates");
        EN.put("dialog.btn1", "§e✘ No idea, screw you Sokrates");
        DE.put("dialog.btn2", "§a⛵ Sende ihn zurück zum alten Griechenland");
        EN.put("dialog.btn2", "§a⛵ Send him back to ancient Greece");
        DE.put("dialog.btn3", "§c☠ Hör auf zu ragebaiten Sokrates");
        EN.put("dialog.btn3", "§c☠ Stop rage-baiting Sokrates");
        DE.put("crash.title", "Get Ragebaited Noob XD");
        EN.put("crash.title", "Get Ragebaited Noob XD");
        DE.put("crash.detail1", "Ursache");
        EN.put("crash.detail1", "Cause");
        DE.put("crash.detail1.value", "Du hast Sokrates zum Ragebaiten provoziert");
        EN.put("crash.detail1.value", "You provoked Sokrates into rage-baiting");
        DE.put("crash.detail2", "Lösung");
        EN.put("crash.detail2", "Solution");
        DE.put("crash.detail2.value", "Schneller rennen oder Sokrates nicht provozieren");
        EN.put("crash.detail2.value", "Run faster or don't provoke Sokrates");
        DE.put("crash.category", "Philosophische Konsequenz");
        EN.put("crash.category", "Philosophical Consequence");
    }

    /** Holt Übersetzung für gegebenen Key */
    public static String get(String key) {
        // equals is called on the stored value, so setLang must not be given null or this line
        // throws on the next lookup.
        var map = currentLang.equals("de") ? DE : EN;
        // For a non-null key with no entry the key is returned as the text, e.g. get("q.unknown")
        // yields "q.unknown", so an untranslated key shows up visibly instead of as null.
        return map.getOrDefault(key, key);
    }

    /** Gibt aktuelle Sprache zurück */
    public static String getLang() { return currentLang; }
    /**
     * The value is stored without any check; only the exact string "de" changes what get returns,
     * and "en", "fr" or "DE" all select English.
     */
    public static void setLang(String lang) { currentLang = lang; }
}
