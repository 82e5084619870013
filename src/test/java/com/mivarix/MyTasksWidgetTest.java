/*
 * Tests the my-tasks widget two ways: as the home screen sees it, through the Robolectric shadow
 * of AppWidgetManager, and through the list factory of its remote-views service. listRows imitates
 * the home screen's binding. It creates the service, gets its factory, loads the data off the main
 * thread and renders each row into text. A row with a main and a sub text becomes "main | sub",
 * and a row with a lone text stays as it is, so one list of strings covers both task rows and the
 * logged-out message.
 */
package com.mivarix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService.RemoteViewsFactory;
import android.widget.TextView;

import com.mivarix.widget.myTasksWidget.MyTasksRemoteViewsService;
import com.mivarix.widget.myTasksWidget.MyTasksWidgetProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The my-tasks home-screen widget and the service that fills its list. */
@RunWith(RobolectricTestRunner.class)
public class MyTasksWidgetTest extends ServerRun {

    /**
     * The application context, shared by the widget manager, the service intent and the row
     * inflation.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /** The rows the widget's list shows, as the home screen asks the app's service for them. */
    private List<String> listRows() {
        Intent bind = new Intent(context, MyTasksRemoteViewsService.class);
        RemoteViewsFactory factory = Robolectric.buildService(MyTasksRemoteViewsService.class, bind).create().get()
                .onGetViewFactory(bind);
        factory.onCreate();
        // the home screen asks for the data off its main thread
        Thread load = new Thread(factory::onDataSetChanged);
        load.start();
        // The factory's count and views are read only after the load thread has ended, so they
        // reflect the finished load.
        AppRun.waitUntil(() -> !load.isAlive());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            // Each RemoteViews is applied into a throwaway parent, which gives real views whose
            // texts can be read.
            View row = factory.getViewAt(i).apply(context, new FrameLayout(context));
            // A row without mainText is the single-text kind, so its text is read from its text
            // view instead.
            TextView main = row.findViewById(R.id.mainText);
            rows.add(main != null ? main.getText() + " | " + ((TextView) row.findViewById(R.id.subText)).getText()
                    : ((TextView) row.findViewById(R.id.text)).getText().toString());
        }
        return rows;
    }

    @Test
    public void widgetListsMyOpenTasksWithTheirWorkspace() {
        AppRun.follow(AppRun.logIn(server, "alice@example.com", "alice-secret"));
        AppWidgetManager widgets = AppWidgetManager.getInstance(context);
        // Creating the widget inflates its layout through the provider, and the date header it
        // shows must not be empty.
        int widget = shadowOf(widgets).createWidget(MyTasksWidgetProvider.class, R.layout.my_tasks_widget);
        TextView date = shadowOf(widgets).getViewFor(widget).findViewById(R.id.my_tasks_widget_date);
        assertTrue(date.getText().length() > 0);

        List<String> rows = listRows();
        // Each task row reads as the task name before the bar and the workspace path after it. The
        // whole list goes into the failure message.
        assertTrue(rows.toString(), rows.contains("Set up the staging server | Website relaunch > In progress"));
    }

    /** With two widgets on the home screen, a widget's refresh button refreshes that widget. */
    @Test
    public void refreshUpdatesTheWidgetItIsTappedOn() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(context);
        // Two widgets exist so that a refresh of one widget can be told apart from a refresh of
        // all of them.
        int first = shadowOf(widgets).createWidget(MyTasksWidgetProvider.class, R.layout.my_tasks_widget);
        shadowOf(widgets).createWidget(MyTasksWidgetProvider.class, R.layout.my_tasks_widget);
        shadowOf(widgets).getViewFor(first).findViewById(R.id.refresh).performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent must carry only the first widget's id. An array holding both ids
        // would mean every widget was refreshed.
        assertArrayEquals(new int[] {first}, sent.get(sent.size() - 1).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }

    @Test
    public void widgetAsksToLogInWithoutAUser() {
        // Without a logged-in user, the list holds exactly one row, and that row is the log-in
        // prompt string.
        assertEquals(List.of(context.getString(R.string.log_in_to_see_tasks)), listRows());
    }
}
