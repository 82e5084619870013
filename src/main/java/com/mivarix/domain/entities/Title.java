/*
 * Wraps a title string and offers a search match that ignores case and accents. The Builder sets
 * the text, and its package-private withNoTitle gives an empty one.
 */
package com.mivarix.domain.entities;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

public class Title implements Serializable {

    private static final String EMPTY_TITLE = "";
    private String text;

    private Title() {}

    public String getText() {
        return text;
    }

    public boolean contains(String query) {
        // A null or blank title matches nothing, not even an empty query.
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        // Both sides are lowercased with the default locale and stripped of accents, so "Café"
        // contains "cafe": NFD splits é into e plus a combining mark, which the pattern then
        // removes. query must not be null, since toLowerCase is called on it.
        String textLowerCase = removeAccent(text.toLowerCase(Locale.getDefault()));
        String queryLowerCase = removeAccent(query.toLowerCase(Locale.getDefault()));
        return textLowerCase.contains(queryLowerCase);
    }
    
    private String removeAccent(String text) {
        String normalize = Normalizer.normalize(text, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(normalize).replaceAll("");
    }
    
    public static class Builder {

        private String text;

        public Builder with(String text) {
            this.text = text;
            return this;
        }

        public Builder with(Title title) {
            this.text = title.text;
            return this;
        }

        Builder withNoTitle() {
            this.text = EMPTY_TITLE;
            return this;
        }

        public Title build() {
            Title title = new Title();
            title.text = text;
            return title;
        }
    }
}
