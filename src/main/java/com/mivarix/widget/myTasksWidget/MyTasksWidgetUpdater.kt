/*
 * Redraws the given widgets when asked and again whenever GetMyTasksUseCase produces a result.
 * Construction injects the use case and then registers an observer. updateWidgets sets each
 * widget's layout first and then signals that the task list data changed, which makes the
 * collection factory reload its rows.
 */
package com.mivarix.widget.myTasksWidget

import android.appwidget.AppWidgetManager
import android.content.Context
import com.mivarix.Application
import com.mivarix.R
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase.InteractorObserver.ExecutionThread
import com.mivarix.domain.usecases.tasks.MyTask
import com.mivarix.presentation.di.DaggerServiceComponent
import com.mivarix.widget.myTasksWidget.view.MyTasksWidget
import javax.inject.Inject

class MyTasksWidgetUpdater(
        private val context: Context,
        private val widgetManager: AppWidgetManager,
        private val widgetIds: IntArray) {

    @Inject
    lateinit var getMyTasks: GetMyTasksUseCase

    init {
        val serviceComponent = DaggerServiceComponent.builder()
                .applicationComponent(Application.getInstance().applicationComponent)
                .build()
        serviceComponent.inject(this)
        // Must run after inject, because it reads the lateinit getMyTasks.
        subscribeToMyTasksChanges()
    }

    private fun subscribeToMyTasksChanges() {
        // The registration key is the class object, not this instance.
        getMyTasks.register(MyTasksWidgetUpdater::class.java, object: GetMyTasksUseCase.InteractorObserver {
            // Results arrive on OTHER_THREAD, so updateWidgets is called from that thread.
            override val executionThread = ExecutionThread.OTHER_THREAD
            // The tasks passed in are ignored, because the factory fetches its own data when
            // notified.
            override fun onResultProduced(tasks: List<MyTask>) {
                updateWidgets()
            }
            override fun onCompleted() {}
            override fun onError() {}
        })
    }

    fun updateWidgets() {
        for (id in widgetIds) {
            widgetManager.updateAppWidget(id, MyTasksWidget(context, id))
        }
        // Called after all layouts are set, for the R.id.widget_taskList collection, so the
        // factory's onDataSetChanged rebuilds the rows.
        widgetManager.notifyAppWidgetViewDataChanged(widgetIds, R.id.widget_taskList)
    }
}
