/*
 * Splits a title into its plain text and its hashtags using two regular expressions.
 */
package com.mivarix.utils;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TitleUtils {
    /**
     * Matches '#' plus every following character up to whitespace, '<' or '>', and one optional
     * trailing whitespace. For example, "Trip #beach #sun day" becomes "Trip day".
     */
    private static final String TITLE_PATTERN = "#([^\\s<>]+)\\s?";
    private static final Pattern TITLE_MATCH_PATTERN = Pattern.compile(TITLE_PATTERN);

    /**
     * Narrower than TITLE_PATTERN: a tag stops at the first character that is not a letter, a
     * digit or one of the listed symbols. So "#beach," yields "#beach", while the title pattern
     * removes "#beach," whole.
     */
    public static final String TAGS_PATTERN = "(#[\\p{L}0-9-_.]+)";
    private static final Pattern TAGS_MATCH_PATTERN = Pattern.compile(TAGS_PATTERN);

    public static String extractTitleWithoutTags(String title) {
        if (!TextUtils.isEmpty(title)) {
            Matcher match = TITLE_MATCH_PATTERN.matcher(title);
            return match.replaceAll("");
        }
        return "";
    }

    public static String extractTags(String title) {
        // Insertion-ordered map keeps the first occurrence of each tag
        Map<String, String> tagList = new LinkedHashMap<>();
        // The result puts a space before each distinct tag. For example, "#a x #b #a" gives " #a
        // #b", and a null or empty title gives "".
        String tags = "";
        if (!TextUtils.isEmpty(title)) {
            Matcher matcher = TAGS_MATCH_PATTERN.matcher(title);
            while (matcher.find()) {
                String match = matcher.group(0);
                if (!tagList.containsKey(match)) {
                    tagList.put(match, match);
                }
            }

            for (String tag : tagList.values()) {
                tags += (" " + tag.trim());
            }
        }

        return tags;
    }
}
