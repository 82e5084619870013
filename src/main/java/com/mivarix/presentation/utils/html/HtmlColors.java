/*
 * Named colors sit in a static map filled once at class load; get tries that map first, then the
 * hex forms, and returns the -1 sentinel in every other case.
 */
package com.mivarix.presentation.utils.html;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads an HTML font color: "#rrggbb", "#rgb" or one of the sixteen HTML color names. The result
 * is a 24-bit RGB value, or -1 when the text is not a color.
 */
final class HtmlColors {

    private static final int NOT_A_COLOR = -1;
    private static final Map<String, Integer> NAMED_COLORS = new HashMap<>();

    static {
        NAMED_COLORS.put("aqua", 0x00FFFF);
        NAMED_COLORS.put("black", 0x000000);
        NAMED_COLORS.put("blue", 0x0000FF);
        NAMED_COLORS.put("fuchsia", 0xFF00FF);
        NAMED_COLORS.put("gray", 0x808080);
        NAMED_COLORS.put("green", 0x008000);
        NAMED_COLORS.put("lime", 0x00FF00);
        NAMED_COLORS.put("maroon", 0x800000);
        NAMED_COLORS.put("navy", 0x000080);
        NAMED_COLORS.put("olive", 0x808000);
        NAMED_COLORS.put("purple", 0x800080);
        NAMED_COLORS.put("red", 0xFF0000);
        NAMED_COLORS.put("silver", 0xC0C0C0);
        NAMED_COLORS.put("teal", 0x008080);
        NAMED_COLORS.put("white", 0xFFFFFF);
        NAMED_COLORS.put("yellow", 0xFFFF00);
    }

    private HtmlColors() {
    }

    static int get(String color) {
        // Trimmed and lowercased with the root locale, so " Red " and "RED" find the "red" entry
        // and a default locale cannot change the letters; a null color throws here.
        String value = color.trim().toLowerCase(Locale.ROOT);
        Integer named = NAMED_COLORS.get(value);
        if (named != null) {
            return named;
        }
        if (value.startsWith("#")) {
            String hex = value.substring(1);
            // "#abc" is the short form of "#aabbcc".
            if (hex.length() == 3) {
                // Each digit is doubled, so "#f80" becomes "ff8800", which parses to 0xFF8800.
                hex = new StringBuilder().append(hex.charAt(0)).append(hex.charAt(0))
                        .append(hex.charAt(1)).append(hex.charAt(1))
                        .append(hex.charAt(2)).append(hex.charAt(2)).toString();
            }
            // Other lengths after the hash, such as "#ffff", fall through to the sentinel; six
            // characters that are not hex are caught below.
            if (hex.length() == 6) {
                try {
                    return Integer.parseInt(hex, 16);
                } catch (NumberFormatException e) {
                    return NOT_A_COLOR;
                }
            }
        }
        return NOT_A_COLOR;
    }
}
