/*
 * Opens the chats list section of the dashboard, clearing activities above an existing
 * DashboardActivity; it needs no extra data, so setInfo ignores its argument.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.dashboard.DashboardFragment;

class ChatListNavigation implements Navigation {

    @Override
    public NavigationDestiny getDestiny() {
        return NavigationDestiny.CHAT_LIST;
    }

    @Override
    public void navigate(Context context) {
        Intent intent = new Intent(context, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(DashboardActivity.ARG_SECTION_TO_OPEN, DashboardFragment.POSITION_CHATS_LIST_FRAGMENT);
        context.startActivity(intent);
    }

    @Override
    public void setInfo(Object info) {

    }
}
