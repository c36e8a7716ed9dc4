// Stand-in for Minecraft's TextRenderer: 6 pixels a character.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    /** Bricht den Text an Wortgrenzen in Zeilen dieser Breite um. */
    public List<String> method_1728(class_2561 text, int width) {
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String word : text.text().split(" ")) {
            if (!line.isEmpty() && (line.length() + 1 + word.length()) * 6 > width) {
                lines.add(line);
                line = word;
            } else {
                line = line.isEmpty() ? word : line + " " + word;
            }
        }
        lines.add(line);
        return lines;
    }
}
