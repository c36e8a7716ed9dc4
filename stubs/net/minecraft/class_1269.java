// Stand-in for Minecraft's ActionResult: SUCCESS and PASS.
package net.minecraft;

public enum class_1269 {
    /**
     * Minecraft's ActionResult has more outcomes, such as FAIL; this stub has only two.
     */
    field_5812, field_5811
}
