/*
 * Supplies the rows of a home-screen collection widget by rebuilding a MyTasksRemoteViewsList each
 * time the data set changes. onCreate must inject both use cases before onDataSetChanged runs,
 * because that path reads the two lateinit fields. A refresh first checks login synchronously,
 * then fetches the tasks, and maps the outcome to a WidgetStatus. The getters then pass count,
 * rows and view types through to the current list.
 */
package com.mivarix.widget.myTasksWidget

import android.content.Context
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.mivarix.Application
import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase
import com.mivarix.domain.usecases.tasks.MyTask
import com.mivarix.presentation.di.DaggerServiceComponent
import com.mivarix.widget.myTasksWidget.WidgetStatus.*
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class MyTasksRemoteViewsFactory(private val context: Context) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Starts in LOADING, so before the first refresh the widget shows a single loading row.
     */
    private var views = MyTasksRemoteViewsList(context, WidgetStatus.LOADING)

    @Inject
    lateinit var myTasksUseCase: GetMyTasksUseCase

    @Inject
    lateinit var userLoggedUseCase: CheckUserLoggedUseCase

    override fun onCreate() {
        val serviceComponent = DaggerServiceComponent.builder()
            .applicationComponent(Application.getInstance().applicationComponent)
            .build()
        serviceComponent.inject(this)
    }

    override fun onDataSetChanged() {
        // Builds a fresh list on each refresh and drops the previous one instead of changing it.
        val (widgetStatus, newDataSet) = getNewDataSet()
        views = MyTasksRemoteViewsList(context, widgetStatus, newDataSet)
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewAt(position: Int) = views[position]

    /**
     * Ids are plain positions, which can point at different rows after each refresh, so they are
     * not reported as stable.
     */
    override fun hasStableIds() = false

    override fun getItemId(position: Int) = position.toLong()

    override fun getViewTypeCount() = views.viewTypeCount

    override fun onDestroy() {
    }

    override fun getCount() = views.count

    private fun getNewDataSet(): Pair<WidgetStatus, List<MyTask>?> {
        if (!isLoggedIn()) return LOGGED_OUT to null
        // A null result is shown as ERROR. An empty list still counts as LOGGED_IN and later shows
        // the no-assigned-tasks row.
        val myTasks = myTasksUseCase.getMyTasks() ?: return ERROR to null
        return LOGGED_IN to myTasks
    }

    // Blocks until the use case reports whether a user is logged in.
    private fun isLoggedIn(): Boolean {
        // A latch of one is released by whichever callback fires. The flag is set before
        // countDown, so the read after await sees it.
        val latch = CountDownLatch(1)
        var isLoggedIn: Boolean? = null
        userLoggedUseCase.execute(object: CheckUserLoggedUseCase.Callback {
            override fun onUserLogged() {
                isLoggedIn = true
                latch.countDown()
            }
            override fun onUserNotLogged() {
                isLoggedIn = false
                latch.countDown()
            }
        })
        latch.await()
        // The non-null assertion holds because await returns only after a callback has set the
        // flag.
        return isLoggedIn!!
    }
}
