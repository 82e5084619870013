/*
 * Base trait that stores the activity it configures, readable within the package through
 * getActivity.
 */
package com.mivarix.presentation.traits;

import android.app.Activity;

public abstract class AbsActivityTrait implements Trait {

    private Activity activity;

    final Activity getActivity() {
        return activity;
    }

    public AbsActivityTrait(Activity activity) {
        this.activity = activity;
    }
}
