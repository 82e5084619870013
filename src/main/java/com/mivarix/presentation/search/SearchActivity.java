/*
 * Hosts the search screen, injecting its helpers in the constructor and keeping the current query
 * and a SearchFragment across saved state. Submitted text, or a query restored from saved state,
 * goes through updateSearchFragment. That method records the query, runs the fragment's search and
 * mirrors the text into the action-bar SearchView. Collapsing or closing the search view, or
 * tapping home, leaves the screen. Key presses go to a shortcut processor first.
 */
package com.mivarix.presentation.search;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.ShortcutProcessor;

import javax.inject.Inject;
import javax.inject.Named;

public class SearchActivity extends CoordinatedActivity implements SearchQueryUpdate {

  /**
   * Bundle keys under which the fragment reference and the query are saved and later restored.
   */
  private static final String ARG_SEARCH_FRAGMENT = "search_fragment";
  private static final String ARG_QUERY = "query";

  @Inject @Named("forSearch") ShortcutProcessor shortcutProcessor;
  @Inject KeyboardDisplayer keyboardDisplayer;

  private SearchFragment searchFragment;
  private SearchView searchView;
  private String query = "";

  /**
   * Injection runs in the constructor, before onCreate, so both injected fields are ready before
   * any lifecycle or menu callback uses them.
   */
  public SearchActivity() {
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  /**
   * Creates the fragment with the current query and keeps a reference so that updateSearchFragment
   * can call search on it.
   */
  @Override protected Fragment getFragment() {
    searchFragment = SearchFragment.newInstance(query);
    return searchFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation, the fragment is looked up from saved state instead of being created anew. The
    // saved query is also restored so that configureSearch can replay it.
    if (savedInstanceState != null) {
      searchFragment =
          (SearchFragment) getSupportFragmentManager().getFragment(savedInstanceState,
              ARG_SEARCH_FRAGMENT);
      query = savedInstanceState.getString(ARG_QUERY);
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, ARG_SEARCH_FRAGMENT, searchFragment);
    outState.putString(ARG_QUERY, query);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_actionbar_search, menu);

    configureSearch(menu);

    return true;
  }

  private void configureSearch(Menu menu) {
    SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

    MenuItem searchMenuItem = menu.findItem(R.id.search);
    searchMenuItem.expandActionView();
    MenuItemCompat.setOnActionExpandListener(searchMenuItem,
        new MenuItemCompat.OnActionExpandListener() {
          @Override public boolean onMenuItemActionExpand(MenuItem item) {
            return false;
          }

          @Override public boolean onMenuItemActionCollapse(MenuItem item) {
            // Collapsing the search field counts as leaving the screen: the keyboard is hidden
            // first, then back navigation runs.
            keyboardDisplayer.hideKeyboard(SearchActivity.this);
            onBackPressed();
            return false;
          }
        });

    searchView = (SearchView) searchMenuItem.getActionView();
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

    searchView.setIconifiedByDefault(false);
    searchView.setIconified(false);
    searchView.setQueryHint(getString(R.string.search_dots));

    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override public boolean onQueryTextSubmit(String queryText) {
        updateSearchFragment(queryText);
        return false;
      }

      @Override public boolean onQueryTextChange(String newText) {
        return false;
      }
    });

    searchView.setOnCloseListener(new SearchView.OnCloseListener() {
      @Override public boolean onClose() {
        finish();
        return false;
      }
    });

    // Runs last, after searchView is assigned, because updateSearchFragment writes into it. A
    // restored query such as "budget" is searched again and shown in the field.
    if (!query.isEmpty()) {
      updateSearchFragment(query);
    }
  }

  /**
   * The false argument only sets the text without submitting it, so this call does not fire
   * onQueryTextSubmit again.
   */
  @Override public void updateSearchFragment(String searchQuery) {
    query = searchQuery;
    searchFragment.search(searchQuery);
    searchView.setQuery(searchQuery, false);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Home hides the keyboard and finishes the activity, but the item is still passed on to the
    // superclass.
    if (item.getItemId() == android.R.id.home) {
      keyboardDisplayer.hideKeyboard(this);
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // A key the processor handles is consumed; only keys it does not handle reach the default
    // handling.
    boolean hasSearchProcessedShortcut = shortcutProcessor.process(keyCode, event, this);
    return hasSearchProcessedShortcut || super.onKeyDown(keyCode, event);
  }
}
