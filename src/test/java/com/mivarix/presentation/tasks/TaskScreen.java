package com.mivarix.presentation.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.Screens;
import com.mivarix.presentation.projects.task.MyTasksFragment;

import backend.StubServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test helper: the task screen as a user reaches it, from the log-in through My tasks. */
public final class TaskScreen {

    private TaskScreen() {
    }

    /** Logs in, opens the task from My tasks and waits until its details and comments show. */
    public static Activity open(StubServer server, String email, String password, String task, String shown) {
        Activity dashboard = AppRun.follow(AppRun.logIn(server, email, password));
        View myTasks = Screens.fragment(dashboard, MyTasksFragment.class).getView();
        Screens.waitForText(myTasks, task);
        Screens.tap(myTasks, task);
        Activity screen = AppRun.follow(dashboard);
        Screens.waitForText(root(screen), shown);
        return screen;
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits until the server holds what the app sent, running the upload service as the app starts it. */
    public static void uploadUntil(BooleanSupplier condition) {
        AppRun.waitUntil(() -> {
            AppRun.runStartedServices();
            return condition.getAsBoolean();
        });
    }

    /** Picks the row of a list that shows the text, as a tap on it does. */
    public static void pick(View root, String text) {
        View row = Screens.find(root, text);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Picks the item of the screen's options menu as a user does. */
    public static void menu(Activity screen, int item) {
        shadowOf(screen).getOptionsMenu().performIdentifierAction(item, 0);
    }

    /** Pulls the task screen down to refresh it from the server. */
    public static void pullToRefresh(Activity screen) {
        pullToRefresh((SwipeRefreshLayout) screen.findViewById(R.id.srl_parent));
    }

    /** Pulls the list down to refresh it, as a user does. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
