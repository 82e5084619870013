/*
 * Dialog that lists the tasks of one Tasklist, filters them as the user types and reports the
 * tapped task. newInstance stores the tasklist as a serializable argument and onCreate reads it
 * back. onRequestLayoutView inflates the dialog and puts a header with a create button and a
 * search field above the list. onViewCreated wires the clicks and the filter, then fills the
 * adapter. Because of the header, list positions sit one above adapter positions. A selected task
 * goes to TaskSelectedListener before the dialog closes, and the create button calls
 * CreateTaskListener.
 */
package com.mivarix.presentation.view.task;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentDialogPickerBinding;
import com.mivarix.databinding.IncludeCreateAndSearchHeaderBinding;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.presentation.ConnectivityBaseDialogFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.SelectorAdapter;

import java.util.List;

import javax.inject.Inject;

public class TaskSelectorFragment extends ConnectivityBaseDialogFragment<FragmentDialogPickerBinding> {

  private static final String ARG_TASKLIST = "tasklist";

  private ListView          list;
  private SelectorAdapter<Task> adapter;
  private com.mivarix.presentation.view.task.TaskSelectorFragment.TaskSelectedListener listener;
  private TaskSelectorFragment.CreateTaskListener createListener;
  private Tasklist          tasklist;
  private IncludeCreateAndSearchHeaderBinding searchHeaderBinding;

  @Inject KeyboardDisplayer keyboardDisplayer;
  TextView titleTextView;

  public static TaskSelectorFragment newInstance(Tasklist tasklist) {
    com.mivarix.presentation.view.task.TaskSelectorFragment fragment = new com.mivarix.presentation.view.task.TaskSelectorFragment();

    Bundle args = new Bundle();
    args.putSerializable(ARG_TASKLIST, tasklist);
    fragment.setArguments(args);

    return fragment;
  }

  public void setTaskSelectedListener(
      com.mivarix.presentation.view.task.TaskSelectorFragment.TaskSelectedListener listener) {
    this.listener = listener;
  }

  // Injects the dependencies on construction
  public TaskSelectorFragment() {
    // Injection runs in the constructor, so keyboardDisplayer is set before any lifecycle callback
    // uses it; the ActivityModule receives this fragment.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an instance built through newInstance has these arguments; a fragment made with the
    // bare constructor has none.
    tasklist = (Tasklist) getArguments().getSerializable(ARG_TASKLIST);
  }

  @Override protected View onRequestLayoutView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // With ADJUST_RESIZE the dialog shrinks when the keyboard opens, so the list stays reachable
    // while the user types in the search field.
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    binding = FragmentDialogPickerBinding.inflate(inflater, container, false);
    View view = binding.getRoot();

    View header = inflateHeader(inflater);
    list = view.findViewById(R.id.list);
    // The header is added here, before renderList sets the adapter in onViewCreated.
    list.addHeaderView(header);
    return view;
  }

  private View inflateHeader(LayoutInflater inflater) {
    searchHeaderBinding = IncludeCreateAndSearchHeaderBinding.inflate(inflater, null, false);
    View view = searchHeaderBinding.getRoot();

    TextView title = view.findViewById(R.id.title);
    View createTaskButton = view.findViewById(R.id.create_header);
    // createListener is used without a null check, so setCreateTaskListener must be called before
    // this button can be tapped.
    createTaskButton.setOnClickListener(createView -> createListener.onCreateTaskClicked());

    title.setText(getString(R.string.create_a_new_task));
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    titleTextView = binding.includeToolbarForDialogs.title;
    binding.includeToolbarForDialogs.close.setOnClickListener(v -> dismissDialog());
    binding.list.setOnItemClickListener((parent, view1, position, id) ->
        onItemListClick(position));

    // Only afterTextChanged acts, and it passes the full current text, so each edit reruns the
    // filter from scratch.
    searchHeaderBinding.includeSearchHeader.filter.addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
        onFilterTextChanged(s);
      }
    });

    renderLoadCompletedStatus();
    // Hidden on open so the keyboard does not cover the list until the user taps the search field.
    keyboardDisplayer.hideKeyboard(getActivity());

    renderTitle();
    renderList(tasklist.getTasks());
  }

  private void renderTitle() {
    titleTextView.setText(R.string.select_a_task_dots);
    titleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    titleTextView.setSingleLine(true);
    titleTextView.setMarqueeRepeatLimit(5);
    // A marquee scrolls only while its view is selected; with the limit set above, it repeats five
    // times and then stops.
    titleTextView.setSelected(true);
  }

  @Override public void onDestroy() {
    keyboardDisplayer.hideKeyboard(getActivity());
    super.onDestroy();
  }

  void onFilterTextChanged(Editable text) {
    // The adapter is null until renderList runs at the end of onViewCreated, and the watcher is
    // attached before that.
    if (adapter != null) {
      adapter.filter(text.toString());
    }
  }

  protected void renderList(List<Task> itemList) {
    // The first call creates and sets the adapter. Later calls reuse it, replacing its items and
    // telling the list to refresh.
    if (list.getAdapter() == null) {
      adapter = new SelectorAdapter<>();
      adapter.addAll(itemList);
      list.setAdapter(adapter);
    } else {
      adapter.clear();
      adapter.addAll(itemList);
      adapter.notifyDataSetChanged();
    }
  }

  void dismissDialog() {
    dismiss();
  }

  void onItemListClick(int position) {
    // With no listener set, a tap is ignored and the dialog stays open.
    if (listener != null) {
      // Position 0 is the list header
      Task task = adapter.getItem(position - 1);

      if (task != null) {
        listener.onTaskSelectedListener(task);
        // The dialog closes only after a non-null task has been handed to the listener.
        dismiss();
      }
    }
  }

  public void setCreateTaskListener(TaskSelectorFragment.CreateTaskListener createListener) {
    this.createListener = createListener;
  }

  /**
   * Package-private, so only classes in this package, such as TaskSelectorView, can implement it.
   */
  interface TaskSelectedListener {
    void onTaskSelectedListener(Task task);
  }

  interface CreateTaskListener {
    void onCreateTaskClicked();
  }

}
