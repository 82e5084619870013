/*
 * States the task widget can be in; each one selects which rows appear.
 */
package com.mivarix.widget.myTasksWidget

enum class WidgetStatus {
    ERROR,
    LOADING,
    LOGGED_IN,
    LOGGED_OUT
}
