package com.mivarix.widget.myTasksWidget

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands the widget's task list a factory that loads my tasks.
 */
class MyTasksRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
            MyTasksRemoteViewsFactory(applicationContext)
}
