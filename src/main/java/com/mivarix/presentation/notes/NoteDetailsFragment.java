/*
 * Displays one note's title, project name and HTML body in a collapsible toolbar header and a
 * pull-to-refresh content area. The note id travels in the fragment arguments and is handed to the
 * injected NoteDetailsPresenter in onCreate. After the views exist, onViewCreated, each onResume
 * and each swipe tell the presenter to load. renderNote and hideRefresh are the package-private
 * entry points for showing results. The header views belong to the host activity, not to this
 * fragment's binding, so they are found through getActivity().
 */
package com.mivarix.presentation.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentNoteDetailsBinding;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.html.MivarixHtml;

import javax.inject.Inject;

public class NoteDetailsFragment extends ConnectivityBaseFragment<FragmentNoteDetailsBinding> {

  private static final String ARG_NOTE_ID = "argNoteId";
  /**
   * Titles longer than this many characters get the very-long title style outside tablet mode.
   */
  private static final int MAX_TITLE_LENGTH = 50;

  @Inject NoteDetailsPresenter presenter;
  @Inject Navigator navigator;
  @Inject MivarixHtml htmlParser;
  SwipeRefreshLayout parentSwipeRefreshLayout;
  FrameLayout frameLayoutContent;
  private TextView titleTextView;
  private TextView subtitleTextView;

  public static NoteDetailsFragment newInstance(long noteId) {
    NoteDetailsFragment detailsFragment = new NoteDetailsFragment();
    Bundle args = new Bundle();
    args.putLong(ARG_NOTE_ID, noteId);
    detailsFragment.setArguments(args);
    return detailsFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DaggerActivityComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this)).build().inject(this);
    // Injection must come first, since presenter is null until inject runs.
    presenter.setNoteId(getArguments().getLong(ARG_NOTE_ID));
    setHasOptionsMenu(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    addCollapsableViewsIntoTheToolbar();
    return view;
  }

  /**
   * Inflates the header layout into the activity's ViewStub and keeps its title and subtitle
   * views. A ViewStub leaves the hierarchy once inflated, so later lookups return null and the
   * stored fields are left untouched.
   */
  private void addCollapsableViewsIntoTheToolbar() {
    if (isAdded()) {
      ViewStub viewStub = (ViewStub) getActivity().findViewById(R.id.collapsable_header);
      if (viewStub != null) {
        viewStub.setLayoutResource(R.layout.collapsable_toolbar_item_details);
        viewStub.setVisibility(View.VISIBLE);
        titleTextView = (TextView) getActivity().findViewById(R.id.edittext_title);
        subtitleTextView = (TextView) getActivity().findViewById(R.id.tv_subtitle);
      }
    }
  }

  @Override
  protected FragmentNoteDetailsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
    return FragmentNoteDetailsBinding.inflate(inflater, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    parentSwipeRefreshLayout = binding.srlParent;
    frameLayoutContent = binding.framelayoutContent;

    configureActionBar();
    configureSwipeToRefresh();
    // The presenter is told last, after the binding fields and listeners are ready.
    presenter.onViewCreated();
  }

  private void configureActionBar() {
    ActionBar toolbar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (toolbar != null) {
      toolbar.setDisplayShowTitleEnabled(false);
      toolbar.setDisplayHomeAsUpEnabled(true);
    }
  }

  private void configureSwipeToRefresh() {
    // A pull shows the loading state before asking the presenter to reload.
    parentSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        renderLoadInitiatedStatus();
        presenter.onRefresh();
      }
    });
    // The refresh spinner cycles through these four brand colors.
    int[] colors = { getActivity().getResources().getColor(R.color.brand_main), getActivity().getResources()
        .getColor(R.color.brand_main_1), getActivity().getResources().getColor(R.color.brand_main_2),
        getActivity().getResources().getColor(R.color.brand_main_3) };

    parentSwipeRefreshLayout.setColorSchemeColors(colors);
  }

  void hideRefresh() {
    parentSwipeRefreshLayout.setRefreshing(false);
  }

  void renderNote(NoteMVO note) {
    // Skipped while detached, since each render step needs the activity.
    if (isAdded()) {
      renderTitle(note.getTitle());
      renderSubtitle(note);
      renderContent(note.getContent(), note.getId());
    }
  }

  private void renderTitle(String title) {
    titleTextView.setText(title);
    // Example: a 60-character title on a phone exceeds 50 and gets TextTitleVeryLong; a title of
    // exactly 50 keeps the current style.
    if (!isTabletMode() && title.length() > MAX_TITLE_LENGTH) {
      titleTextView.setTextAppearance(getActivity(), R.style.TextTitleVeryLong);
    }
    ((CoordinatedActivity) getActivity()).getToolbar().setTitle(title);
  }

  private void renderSubtitle(NoteMVO note) {
    subtitleTextView.setText(note.getProjectName());
  }

  private void renderContent(String content, long noteId) {
    // Clearing first stops repeated renders, from a resume or a refresh, from stacking old bodies.
    frameLayoutContent.removeAllViews();
    // Null, empty or whitespace-only content leaves the area empty.
    if (content != null && !content.trim().isEmpty()) {
      // The note id becomes the parser key, so id 42 is passed as "42".
      String authKey = String.valueOf(noteId);
      ViewGroup htmlViewGroup = htmlParser.fromHtml(authKey, content, getContext(), R.style.TextBodyMain);
      removeViewFromPreviousParentIfNeeded(htmlViewGroup);
      frameLayoutContent.addView(htmlViewGroup);
    }
  }

  /**
   * addView rejects a child that still has a parent, so a returned group that is attached
   * elsewhere is detached first.
   */
  private void removeViewFromPreviousParentIfNeeded(ViewGroup htmlViewGroup) {
    ViewParent previousParent = htmlViewGroup.getParent();
    if (previousParent != null) {
      ViewGroup parent = (ViewGroup) previousParent;
      parent.removeView(htmlViewGroup);
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    // htmlParser is null when the fragment is detached before onCreate has run the injection.
    if (htmlParser != null) {
      htmlParser.recycle();
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Each resume shows the loading state and asks the presenter to load again.
    renderLoadInitiatedStatus();
    presenter.onResume();
  }
}
