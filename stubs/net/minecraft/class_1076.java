// Stand-in for Minecraft's LanguageManager.
package net.minecraft;

public class class_1076 {
    private final String language;

    public class_1076(String language) {
        this.language = language;
    }

    public String method_4669() {
        return language;
    }
}
