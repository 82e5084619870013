package com.mivarix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mivarix.presentation.projects.ProjectListFragment;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper: finds what a screen shows and taps it as a user would. */
public final class Screens {

    private Screens() {
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        AppRun.collect(view, texts);
        return texts;
    }

    /** The visible texts of the screen, its dialogs and overlays included. */
    public static List<String> texts(Activity activity) {
        return AppRun.visibleTexts(activity);
    }

    /** Lets the app's background work and main thread run for a while. */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        AppRun.waitUntil(() -> System.currentTimeMillis() >= end);
    }

    /** Waits for the activity to start another one (the app navigates on a background thread) and returns its intent. */
    public static Intent started(Activity from) {
        AppRun.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Waits until the condition holds, running the services the app starts meanwhile (the upload
     * queue sends writes to the server from a service).
     */
    public static void untilServer(BooleanSupplier condition) {
        AppRun.waitUntil(() -> {
            AppRun.runStartedServices();
            return condition.getAsBoolean();
        });
    }

    /** Waits until the view shows the text. */
    public static void waitForText(View view, String text) {
        try {
            AppRun.waitUntil(() -> texts(view).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(view));
        }
    }

    /** Taps the visible view that shows the text (its nearest clickable parent, or its row in a list view). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // A row of a list view: the list reports the item click.
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the item that shows the text in the pop-up list the activity shows last (a pop-up menu). */
    public static void tapPopupItem(Activity activity, String text) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        AbsListView list = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" not in the pop-up; shown: " + texts(list));
    }

    private static AbsListView findList(View view) {
        if (view instanceof AbsListView) {
            return (AbsListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AbsListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /**
     * Goes through the onboarding's steps (organization, workspace, two tasks), creates them and
     * starts the screen the onboarding leads to.
     */
    public static Activity onboard(Activity onboarding, String organization, String workspace, String task,
            String secondTask) {
        ((EditText) onboarding.findViewById(R.id.organization_name)).setText(organization);
        onboarding.findViewById(R.id.next_button).performClick();
        ((EditText) onboarding.findViewById(R.id.workspace_name)).setText(workspace);
        onboarding.findViewById(R.id.next_button).performClick();
        ((EditText) onboarding.findViewById(R.id.task_name)).setText(task);
        onboarding.findViewById(R.id.next_button).performClick();
        ((EditText) onboarding.findViewById(R.id.second_task_name)).setText(secondTask);
        onboarding.findViewById(R.id.create_organization).performClick();
        AppRun.waitRunningServices(() -> shadowOf(onboarding).peekNextStartedActivity() != null);
        return AppRun.follow(onboarding);
    }

    /** Opens the dashboard's workspace section, taps the workspace and starts its hub. */
    public static Activity openWorkspace(Activity dashboard, String workspace) {
        dashboard.findViewById(R.id.action_projects).performClick();
        View list = fragment(dashboard, ProjectListFragment.class).getView();
        waitForText(list, workspace);
        tap(list, workspace);
        return AppRun.follow(dashboard);
    }

    /** The first hosted fragment of the type, searched through child fragment managers. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The visible text view under the view that shows the text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
