/*
 * Hosts InviteToOrganizationFragment and filters it from an action-bar SearchView. The
 * organization id must come as an intent extra: onCheckPrecondition requires it, and getFragment
 * reads it to build the fragment, whose reference is kept so search text reaches its setFilter. Up
 * and back both hide the keyboard before leaving.
 */
package com.mivarix.presentation.organizations;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import javax.inject.Inject;

public class InviteToOrganizationActivity extends CoordinatedActivity {

  @Inject KeyboardDisplayer keyboardDisplayer;
  private SearchView searchView;
  /**
   * Returned from both query listeners and passed as the submit flag to setQuery; false lets
   * SearchView run its default handling and makes setQuery only set the text without submitting
   * it.
   */
  private static final boolean UPDATE_TEXT = false;
  /**
   * Last query sent to the fragment; it starts empty, so no filter is applied until the user
   * types.
   */
  private String query = "";
  private InviteToOrganizationFragment inviteToOrganizationFragment;
  public static final String ARG_ORGANIZATION_ID = "organizationId";

  public InviteToOrganizationActivity() {
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  @Override protected boolean onCheckPrecondition(Bundle bundle) {
    return bundle != null && bundle.containsKey(ARG_ORGANIZATION_ID);
  }

  @Override protected Fragment getFragment() {
    inviteToOrganizationFragment = InviteToOrganizationFragment.newInstance(getIntent().getExtras().getLong(ARG_ORGANIZATION_ID));
    return inviteToOrganizationFragment;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.menu_actionbar_filter, menu);
    configureSearch(menu);
    return true;
  }

  private void configureSearch(Menu menu) {
    SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    MenuItem menuSearchItem = menu.findItem(R.id.filter);
    searchView = (SearchView) menuSearchItem.getActionView();
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    searchView.setQueryHint(getString(R.string.search_dots));

    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

      @Override public boolean onQueryTextSubmit(String query) {
        // The parameter shadows the field, hence the qualified name; a submit of the unchanged
        // query is skipped.
        if (!query.equals(InviteToOrganizationActivity.this.query)) {
          updateSearchFragment(query);
        }
        return UPDATE_TEXT;
      }

      @Override public boolean onQueryTextChange(String newText) {
        // Skips text equal to the last query, so setting the same text again, as
        // updateSearchFragment does, cannot start another update.
        if (!newText.equals(query)) {
          updateSearchFragment(newText);
        }
        return UPDATE_TEXT;
      }
    });
    // When the menu is built again, a query kept from before is pushed back to the fragment and
    // the search box.
    if (!query.isEmpty()) {
      updateSearchFragment(query);
    }
  }

  /**
   * Stores the query, filters the fragment and mirrors the text into the search box; both
   * inviteToOrganizationFragment and searchView are used, so getFragment and onCreateOptionsMenu
   * must have run first.
   */
  public void updateSearchFragment(String query) {
    this.query = query;
    inviteToOrganizationFragment.setFilter(query);
    searchView.setQuery(query, UPDATE_TEXT);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    final int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      keyboardDisplayer.hideKeyboard(this);
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {
    keyboardDisplayer.hideKeyboard(this);
    super.onBackPressed();
  }

}
