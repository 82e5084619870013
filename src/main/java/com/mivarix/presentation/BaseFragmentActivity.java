/*
 * Base for activities that host a single fragment. Unless the precondition check already finished
 * the activity, onCreate runs the injection hook, lets the window draw the system bar backgrounds
 * and sets the subclass layout. On a fresh start it also adds the subclass fragment to
 * content_layout, tagged with its class name. Resume and pause report to the shared
 * RealTimeManager as a context opening and closing. Traits are stored one per class, and actions
 * go only to actionable ones.
 */
package com.mivarix.presentation;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.mivarix.R;
import com.mivarix.chat.model.chat.RealTimeManager;
import com.mivarix.presentation.traits.ActionableTrait;
import com.mivarix.presentation.traits.Trait;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * Created on the first injection; null means no trait has been added yet.
     */
    private Map<Class, Trait> traits;

    public BaseFragmentActivity() {
    }

    public void injectTrait(Trait trait) {
        if (traits == null) {
            traits = new HashMap<>();
        }
        // A later trait of the same class is ignored, and the first one stays registered.
        if (!traits.containsKey(trait.getClass())) {
            traits.put(trait.getClass(), trait);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate may have called finish after a failed precondition. Skipping setup
        // then avoids building a layout and fragment for an activity that is closing.
        if (!isFinishing()) {
            onRequestInjections();
            configureStatusBar();
            int layoutResId = requestLayoutResorceId();
            setContentView(layoutResId);
            // After recreation the fragment manager restores the earlier fragment, so adding it
            // again would put a duplicate on top.
            if (savedInstanceState == null) {
                final Fragment fragment = getFragment();
                String tag = fragment.getClass().getName();
                getSupportFragmentManager().beginTransaction().add(R.id.content_layout, fragment, tag).commit();
            }
        }
    }

    protected void onRequestInjections() {
        //not implementation
    }

    @Override
    protected void onResume() {
        super.onResume();
        RealTimeManager.getInstance().countOpenedContext(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        RealTimeManager.getInstance().countClosedContext();
    }

    protected abstract Fragment getFragment();

    /**
     * Define the base layout resource id  of the activity
     * @return the layout resource id
     */
    protected abstract Integer onRequestLayoutResorceId();

    /**
     * Define the toolbar layout resource id of the activity
     * @return the toolbar layout resource id
     */
    protected int onRequestToolbarLayout() {
        return R.layout.include_toolbar_default;
    }

    private int requestLayoutResorceId() {
        Integer layoutResorceId = onRequestLayoutResorceId();
        // A null layout id from the subclass stops startup here with a clear message, instead of
        // reaching setContentView.
        if (layoutResorceId == null) {
            throw new IllegalStateException("The activity doesn't set a base layout resource id.");
        }
        return layoutResorceId;
    }

    private void configureStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    protected boolean isTabletMode() {
        return getResources().getBoolean(R.bool.is_tablet);
    }

    protected boolean isLandscapeMode() {
        return getResources().getBoolean(R.bool.is_landscape);
    }

    /**
     * Looks up by exact class. An unregistered class, or a trait that is not an ActionableTrait,
     * is ignored without notice.
     */
    public void actionOnTrait(Class itemClass, int typeAction) {
        if (traits != null) {
            if (traits.containsKey(itemClass)) {
                Trait trait = traits.get(itemClass);
                if (trait instanceof ActionableTrait) {
                    ((ActionableTrait) trait).executeAction(typeAction);
                }
            }
        }
    }
}
