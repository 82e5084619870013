/*
 * Shared base building RemoteViews from the app's own package and a given layout.
 */
package com.mivarix.widget.myTasksWidget.view

import android.content.Context
import android.widget.RemoteViews

abstract class MyTasksWidgetView(context: Context, layoutId: Int)
    : RemoteViews(context.packageName, layoutId)
