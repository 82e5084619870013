/*
 * Reads two custom layout attributes for a child view: a behavior class name, instantiated by
 * reflection, and a destiny view resource id. Absent attributes leave the fields at their
 * defaults, a null behavior and NO_DESTINY_VIEW.
 */
package com.mivarix;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.mivarix.welcomecoordinator.R;

import java.lang.reflect.Constructor;

public class WelcomeBehaviorLayoutParams {

    public static final int NO_DESTINY_VIEW = -1;

    public WelcomePageBehavior behavior;

    public int destinyViewId = NO_DESTINY_VIEW;

    public void extractAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WelcomePageLayout_LayoutParams);
        if (typedArray.hasValue(R.styleable.WelcomePageLayout_LayoutParams_view_behavior)) {
            behavior = parseBehavior(context, typedArray.getString(R.styleable.WelcomePageLayout_LayoutParams_view_behavior));
        }
        if (typedArray.hasValue(R.styleable.WelcomePageLayout_LayoutParams_destiny)) {
            destinyViewId = typedArray.getResourceId(R.styleable.WelcomePageLayout_LayoutParams_destiny, NO_DESTINY_VIEW);
        }
        // The TypedArray goes back to the framework here, so it must come after both reads.
        typedArray.recycle();
    }

    private WelcomePageBehavior parseBehavior(Context context, String name) {
        if (!TextUtils.isEmpty(name)) {
            // A leading dot is resolved against the app package, so ".FadeBehavior" in package
            // com.example becomes com.example.FadeBehavior.
            if (name.startsWith(".")) {
                name = context.getPackageName() + name;
            }
            try {
                Class<?> clazz = Class.forName(name);
                // Needs a public no-argument constructor; any failure, including a class that is
                // not a WelcomePageBehavior, is rethrown unchecked with the resolved name.
                Constructor<?> constructor = clazz.getConstructor();
                constructor.setAccessible(true);
                return (WelcomePageBehavior) constructor.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
            }
        }
        return null;
    }
}
