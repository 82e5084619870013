/*
 * Opens the organization screen for the OrganizationMVO passed to setInfo, sending its id as the
 * "organizationId" extra.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.organizations.OrganizationActivity;
import com.mivarix.presentation.organizations.OrganizationMVO;

class OrganizationDetailNavigation implements Navigation {
  private OrganizationMVO organization;

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.ORGANIZATION_DETAILS;
  }

  @Override public void navigate(Context context) {
    Intent intent = new Intent(context, OrganizationActivity.class);
    // setInfo must be called first, because a null organization makes getId throw a
    // NullPointerException.
    intent.putExtra("organizationId", organization.getId());
    context.startActivity(intent);
  }

  @Override public void setInfo(Object info) {
    organization = (OrganizationMVO) info;
  }
}
