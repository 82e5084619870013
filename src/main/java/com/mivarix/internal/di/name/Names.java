/*
 * The eleven values all differ, so no two qualifiers built from them collide. Matching goes by the
 * value, not the constant name; for example, FOR_CONVERSATIONS holds forConversation.
 */
package com.mivarix.internal.di.name;

/**
 * Hard codeable dagger 2 annotations names.
 *
 */
public interface Names {
    String FOR_LIST_MODE = "forListMode";
    String FOR_KANBAN_MODE = "forKanbanMode";
    String FOR_NOTIFICATIONS = "forNotifications";
    String FOR_SETTINGS = "forSettings";
    String FOR_SEARCH = "forSearch";
    String FOR_CONVERSATIONS = "forConversation";
    String FOR_DETAIL = "forDetail";
    String FOR_TASKS = "forTasks";
    String FOR_DASHBOARD = "forDashboard";
    String FOR_GOOGLE = "forGoogle";
    String FOR_OAUTH = "forOauth";
}
