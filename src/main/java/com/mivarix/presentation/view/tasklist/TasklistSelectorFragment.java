/*
 * Shows a dialog listing a project's tasklists under a search box and hands the picked one back to
 * a listener. newInstance stores the project id, onCreate reads it, and onResume passes it to the
 * presenter, which then calls renderList and the status methods; onPause stops that feed. Header
 * text filters the adapter, and a row tap maps the position past the header to an item, notifies
 * the listener and closes the dialog.
 */
package com.mivarix.presentation.view.tasklist;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentDialogPickerBinding;
import com.mivarix.databinding.IncludeSearchHeaderBinding;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.presentation.ConnectivityBaseDialogFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.SelectorAdapter;

import java.util.List;

import javax.inject.Inject;

public class TasklistSelectorFragment
    extends ConnectivityBaseDialogFragment<FragmentDialogPickerBinding> {

  private static final String ARG_PROJECT_ID = "projectLocalId";

  @Inject TasklistSelectorPresenter presenter;
  @Inject KeyboardDisplayer keyboardDisplayer;

  private IncludeSearchHeaderBinding searchHeaderBinding;

  private ListView list;
  private SelectorAdapter<Tasklist> adapter;
  private long projectId;
  private TasksListSelectedListener listener;
  TextView titleTextView;

  /**
   * Only afterTextChanged acts; text typed before the first renderList is not applied later,
   * because renderList never calls filter.
   */
  private TextWatcher searchTextFilterChanged = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
      // The adapter only exists once the first list has been rendered
      if (adapter != null) {
        adapter.filter(s.toString());
      }
    }
  };

  /**
   * Injection runs in the constructor, so presenter and keyboardDisplayer are set before any
   * lifecycle callback; the ActivityModule is built around this fragment instance.
   */
  public TasklistSelectorFragment() {
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  public void setTasksListSelectedListener(TasksListSelectedListener listener) {
    this.listener = listener;
  }

  public static TasklistSelectorFragment newInstance(Project project) {

    TasklistSelectorFragment fragment = new TasklistSelectorFragment();
    Bundle args = new Bundle();
    args.putLong(ARG_PROJECT_ID, project.getId());
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    projectId = getArguments().getLong(ARG_PROJECT_ID);
  }

  @Override
  protected View onRequestLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Adjust-resize lets the keyboard shrink the dialog so the search field and list stay visible.
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    binding = FragmentDialogPickerBinding.inflate(inflater, container, false);

    View contentView = binding.getRoot();

    // The header has no parent and is added with addHeaderView before any adapter is set, which
    // makes it list position 0 and moves every tasklist row down by one.
    searchHeaderBinding = IncludeSearchHeaderBinding.inflate(inflater, null, false);
    FrameLayout headerRoot = searchHeaderBinding.getRoot();

    list = (ListView) contentView.findViewById(R.id.list);
    list.addHeaderView(headerRoot);

    return contentView;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    titleTextView = binding.includeToolbarForDialogs.title;
    binding.includeToolbarForDialogs.close.setOnClickListener(v -> dismissDialog());
    list.setOnItemClickListener((parent, v, position, id) -> onItemClick(position));

    searchHeaderBinding.filter.addTextChangedListener(searchTextFilterChanged);
    keyboardDisplayer.hideKeyboard(getActivity());

    renderTitle();
  }

  private void renderTitle() {
    titleTextView.setText(R.string.select_a_taskslist_dots);
    titleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    titleTextView.setSingleLine(true);
    // Marquee scrolling runs only on a single-line view that is selected, so setSelected(true)
    // starts it; the scroll repeats five times.
    titleTextView.setMarqueeRepeatLimit(5);
    titleTextView.setSelected(true);
  }

  @Override public void onResume() {
    super.onResume();
    // The loading state is shown before registering, so the dialog shows progress while the first
    // result is awaited.
    renderLoadInitiatedStatus();
    presenter.onResume(projectId);
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public void onDestroy() {
    keyboardDisplayer.hideKeyboard(getActivity());
    super.onDestroy();
  }

  protected void renderList(List<Tasklist> tasklists) {
    // The first result creates and attaches the adapter; later results reuse it, replacing its
    // contents and notifying the list. Example: results of 3 and then 5 tasklists leave one
    // adapter holding 5.
    if (list.getAdapter() == null) {
      adapter = new SelectorAdapter<>();
      adapter.addAll(tasklists);
      list.setAdapter(adapter);
    } else {
      adapter.clear();
      adapter.addAll(tasklists);
      adapter.notifyDataSetChanged();
    }
  }

  void dismissDialog() {
    dismiss();
  }

  void onItemClick(int position) {
    // Without a listener a tap does nothing, and a null item neither notifies nor dismisses.
    if (listener != null) {
      // Position 0 is the search header
      Tasklist selectedTasklist = adapter.getItem(position - 1);
      // Example: a tap on list position 2 reads adapter item 1; the dialog closes only after the
      // listener has the selection.
      if (selectedTasklist != null) {
        listener.onTasksListSelectedListener(selectedTasklist);
        dismiss();
      }
    }
  }

  /**
   * TasklistSelectorView implements this to receive the chosen tasklist.
   */
  interface TasksListSelectedListener {
    void onTasksListSelectedListener(Tasklist selectedTasklist);
  }
}
