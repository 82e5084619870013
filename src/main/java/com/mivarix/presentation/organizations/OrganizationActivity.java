package com.mivarix.presentation.organizations;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivarix.presentation.CoordinatedActivity;

/**
 * Lists the members of the organization whose id comes in the "organizationId" extra.
 */
public class OrganizationActivity extends CoordinatedActivity {

  public static final String ARG_ORGANIZATION_ID = "organizationId";

  @Override protected boolean onCheckPrecondition(Bundle bundle) {
    return bundle != null && bundle.containsKey(ARG_ORGANIZATION_ID);
  }

  @Override protected Fragment getFragment() {
    return OrganizationFragment.newInstance(getIntent().getExtras().getLong(ARG_ORGANIZATION_ID));
  }
}
