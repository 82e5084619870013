/*
 * Loads Roboto font files from the app assets on first request and caches each resulting Typeface
 * by style. Callers get the shared instance from getInstance, which a lazily loaded holder class
 * creates. They then ask for a style by RobotoType constant, and each constant carries its asset
 * path.
 */
package com.mivarix.utils;

import android.graphics.Typeface;

import com.mivarix.Application;

import java.util.HashMap;

public class RobotoTypeFace {

    /**
     * Static field, but it is set to an empty map in the constructor, which the holder class runs
     * when it first loads.
     */
    private static HashMap<RobotoType, Typeface> typefaceMap;

    private static class SingletonHelper {
        private static final RobotoTypeFace INSTANCE = new RobotoTypeFace();
    }

    public static RobotoTypeFace getInstance() {
        return SingletonHelper.INSTANCE;
    }

    RobotoTypeFace() {
        typefaceMap = new HashMap<>();
    }

    /**
     * Retrieves a specific typeface using RobotoType as an identifier.
     *
     * @param type RobotoType that identifies the Typeface to return.
     * @return Typeface identified by RobotoType.
     */
    public Typeface getTypeFace(RobotoType type) {
        // Example: the first getTypeFace(BOLD) reads fonts/Roboto-Bold.ttf through the application
        // context and stores it; later calls for BOLD return that same object.
        if (typefaceMap.containsKey(type))
            return typefaceMap.get(type);

        Typeface typeface = Typeface.createFromAsset(Application.getContext().getAssets(), type.getPath());
        typefaceMap.put(type, typeface);
        return typeface;
    }

    public enum RobotoType {

        BLACK("fonts/Roboto-Black.ttf"),
        BLACK_ITALIC("fonts/Roboto-BlackItalic.ttf"),
        BOLD("fonts/Roboto-Bold.ttf"),
        BOLD_ITALIC("fonts/Roboto-BoldItalic.ttf"),
        ITALIC("fonts/Roboto-Italic.ttf"),
        LIGHT("fonts/Roboto-Light.ttf"),
        LIGHT_ITALIC("fonts/Roboto-LightItalic.ttf"),
        MEDIUM("fonts/Roboto-Medium.ttf"),
        MEDIUM_ITALIC("fonts/Roboto-MediumItalic.ttf"),
        REGULAR("fonts/Roboto-Regular.ttf"),
        THIN("fonts/Roboto-Thin.ttf"),
        THIN_ITALIC("fonts/Roboto-ThinItalic.ttf");

        private final String path;

        RobotoType(String path) {
            this.path = path;
        }

        public String getPath() {
            return this.path;
        }

    }
}
