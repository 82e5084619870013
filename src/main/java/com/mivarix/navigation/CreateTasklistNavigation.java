/*
 * Launches CreateTasklistActivity with the ProjectMVO last passed to setInfo as the project extra.
 * Without an earlier setInfo, that extra is null.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasklists.CreateTasklistActivity;

class CreateTasklistNavigation implements Navigation {

    private ProjectMVO project;

    @Override public NavigationDestiny getDestiny() {
        return NavigationDestiny.CREATE_TASK_LIST;
    }

    @Override public void setInfo(Object info) {
        // Any argument that is not a ProjectMVO throws a ClassCastException here, before any
        // navigation happens.
        this.project = (ProjectMVO) info;
    }

    @Override public void navigate(Context context) {
        Intent intent = new Intent(context, CreateTasklistActivity.class);
        intent.putExtra("project", project);
        context.startActivity(intent);
    }
}
