// Stand-in for Minecraft's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Only RED exists here, unlike Minecraft's full set of formatting codes.
     */
    RED('c');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    public String toString() {
        return "\u00a7" + code;
    }
}
