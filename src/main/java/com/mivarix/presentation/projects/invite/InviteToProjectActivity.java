/*
 * Hosts InviteToProjectFragment for a project id passed in the intent extras and adds a search
 * field that filters the fragment's list. onCheckPrecondition requires the id, and getFragment
 * reads it and keeps the fragment. configureSearch wires the menu's search view so that each new
 * query text flows through updateSearchFragment into the fragment's filter. Leaving by back, up or
 * finish hides the keyboard first.
 */
package com.mivarix.presentation.projects.invite;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import javax.inject.Inject;

public class InviteToProjectActivity extends CoordinatedActivity {

	public static final String ARG_PROJECT_ID = "projectId";
	/**
	 * Passed as the submit flag of setQuery, so writing the query back into the search view never
	 * submits it.
	 */
	private static final boolean UPDATE_TEXT = false;

	@Inject KeyboardDisplayer keyboardDisplayer;

	private InviteToProjectFragment inviteToProjectFragment;
	/**
	 * Last query sent to the fragment. It starts empty and is compared with new text so repeats
	 * are skipped.
	 */
	private String query = "";
	private SearchView searchView;

	public InviteToProjectActivity() {
		DaggerActivityComponent
				.builder()
				.applicationComponent(Application.getInstance().getApplicationComponent())
				.build()
				.inject(this);
	}

	@Override
	protected boolean onCheckPrecondition(Bundle extras) {
		return extras != null && extras.containsKey(ARG_PROJECT_ID);
	}

	@Override
	protected Fragment getFragment() {
		long projectId = getIntent().getExtras().getLong(ARG_PROJECT_ID);
		inviteToProjectFragment = InviteToProjectFragment.newInstance(projectId);
		return inviteToProjectFragment;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_actionbar_filter, menu);
		configureSearch(menu);
		return true;
	}

	private void configureSearch(Menu menu) {
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		MenuItem searchMenuItem = menu.findItem(R.id.filter);

		searchView = (SearchView) searchMenuItem.getActionView();
		searchView.setSearchableInfo(
				searchManager.getSearchableInfo(getComponentName()));
		searchView.setQueryHint(getString(R.string.search_dots));

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				if (!query.equals(InviteToProjectActivity.this.query)) {
					updateSearchFragment(query);
				}
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				if (!newText.equals(InviteToProjectActivity.this.query)) {
					updateSearchFragment(newText);
				}
				return false;
			}
		});
		// When the menu is rebuilt with a query already stored, the query is reapplied so the new
		// search view shows it and the fragment stays filtered.
		if (!query.isEmpty()) {
			updateSearchFragment(query);
		}
	}

	public void updateSearchFragment(String query) {
		// Stored before setQuery because setQuery changes the text and fires onQueryTextChange;
		// that callback then sees text equal to query and stops instead of recursing. getFragment
		// and configureSearch must have run first, since both fields are used.
		this.query = query;
		inviteToProjectFragment.setFilter(query);
		searchView.setQuery(query, UPDATE_TEXT);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				keyboardDisplayer.hideKeyboard(this);
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		keyboardDisplayer.hideKeyboard(this);
		super.onBackPressed();
	}

	@Override
	public void finish() {
		keyboardDisplayer.hideKeyboard(this);
		super.finish();
	}
}
