/*
 * Opens the invite-to-organization screen: setInfo stores an organization id, and navigate passes
 * it on as the "organizationId" extra.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.organizations.InviteToOrganizationActivity;

class InviteToOrganizationNavigation implements Navigation {

    private long organizationId;

    @Override
    public NavigationDestiny getDestiny() {
        return NavigationDestiny.INVITE_TO_ORGANIZATION;
    }

    @Override
    public void navigate(Context context) {
        Intent intent = new Intent(context, InviteToOrganizationActivity.class);
        intent.putExtra("organizationId", organizationId);
        context.startActivity(intent);
    }

    @Override
    public void setInfo(Object info) {
        // Unboxing cast: info must be a Long, so null throws NullPointerException and any other
        // type throws ClassCastException.
        organizationId = ((long) info);
    }
}
