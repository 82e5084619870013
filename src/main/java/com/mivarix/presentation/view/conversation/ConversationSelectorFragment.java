/*
 * Shows a dialog that lists one project's conversations under a header row for creating a new
 * conversation and a filter field. newInstance stores the project id in the arguments and onCreate
 * reads it back. Each onResume marks loading and asks the presenter to load that id, and the
 * presenter answers through renderList and the status render methods. Typing in the filter narrows
 * the adapter. Tapping a row passes the conversation to the selected listener and closes the
 * dialog. Dependencies are injected in the constructor, so they are already set by the time any
 * lifecycle callback runs.
 */
package com.mivarix.presentation.view.conversation;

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
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Project;
import com.mivarix.presentation.ConnectivityBaseDialogFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.SelectorAdapter;

import java.util.List;

import javax.inject.Inject;

public class ConversationSelectorFragment
    extends ConnectivityBaseDialogFragment<FragmentDialogPickerBinding> {

  /**
   * Bundle key under which newInstance stores the project id and from which onCreate reads it.
   */
  private static final String ARG_PROJECT = "project";
  /**
   * Toolbar title, taken from the binding in onViewCreated and styled by renderTitle.
   */
  TextView titleTextView;

  private ListView list;
  /**
   * Set once in onCreate and passed to the presenter on every onResume.
   */
  private long projectId;

  /**
   * Receives the row the user picked. If no listener is set, taps on rows do nothing.
   */
  interface ConversationSelectedListener {
    void onConversationSelected(Conversation conversation);
  }

  /**
   * Fired by the header's create row.
   */
  interface CreateConversationListener {
    void onCreateConversationClicked();
  }

  private ConversationSelectedListener listener;
  private CreateConversationListener createListener;

  @Inject ConversationSelectorPresenter presenter;
  @Inject KeyboardDisplayer keyboardDisplayer;

  private IncludeCreateAndSearchHeaderBinding searchHeaderBinding;
  /**
   * Stays null until the first renderList, which is why onFilterTextChanged checks it.
   */
  private SelectorAdapter<Conversation> adapter;

  /**
   * Only the project's id goes into the arguments, so the dialog needs nothing but a long to
   * rebuild its state.
   */
  public static ConversationSelectorFragment newInstance(Project project) {
    ConversationSelectorFragment fragment = new ConversationSelectorFragment();
    Bundle args = new Bundle();
    args.putLong(ARG_PROJECT, project.getId());
    fragment.setArguments(args);
    return fragment;
  }

  public void setConversationSelectedListener(ConversationSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * Injection runs before onCreate. It uses the application component and an activity module built
   * around this fragment, so the injected presenter holds this same fragment instance.
   */
  public ConversationSelectorFragment() {
    DaggerActivityComponent.builder()
                           .applicationComponent(Application.getInstance().getApplicationComponent())
                           .activityModule(new ActivityModule(this))
                           .build()
                           .inject(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Requires arguments set by newInstance. Bundle.getLong returns 0 when the key is absent.
    projectId = getArguments().getLong(ARG_PROJECT);
  }

  @Override protected View onRequestLayoutView(LayoutInflater inflater, ViewGroup container,
                                               Bundle savedInstanceState) {
    // ADJUST_RESIZE shrinks the dialog window when the keyboard opens, so the filter field and
    // list stay visible.
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    binding = FragmentDialogPickerBinding.inflate(inflater, container, false);
    View view = binding.getRoot();

    // The header is added here, before renderList attaches any adapter, and it takes list position
    // 0.
    View header = inflateHeader(inflater);
    list = view.findViewById(R.id.list);
    list.addHeaderView(header);

    return view;
  }

  private View inflateHeader(LayoutInflater inflater) {
    // Inflated with no parent because the ListView attaches it itself as a header.
    searchHeaderBinding = IncludeCreateAndSearchHeaderBinding.inflate(inflater, null, false);
    View view = searchHeaderBinding.getRoot();
    TextView title = view.findViewById(R.id.title);
    // setCreateConversationListener must have been called before the user taps this row.
    view.findViewById(R.id.create_header).setOnClickListener(v -> createListener.onCreateConversationClicked());
    title.setText(getString(R.string.create_a_new_conversation));
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.titleTextView = binding.includeToolbarForDialogs.title;
    binding.includeToolbarForDialogs.close.setOnClickListener((v) -> dismissDialog());
    binding.list.setOnItemClickListener((parent, view1, position, id) -> onItemListClick(position));
    // Only afterTextChanged acts, so every edit re-filters using the full current text.
    searchHeaderBinding.includeSearchHeader.filter.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        onFilterTextChanged(s);
      }
    });
    // Shows the finished state right after creation. onResume, which runs after this, switches it
    // back to loading before the presenter starts.
    renderLoadCompletedStatus();
    // Keeps the keyboard closed when the dialog first appears, even though it contains a filter
    // field.
    this.keyboardDisplayer.hideKeyboard(this.getActivity());
    renderTitle();
  }

  /**
   * A marquee scrolls only when the view is single-line and selected. With the repeat limit set to
   * 5, an overlong title scrolls five times.
   */
  private void renderTitle() {
    titleTextView.setText(R.string.select_a_conversation_dots);
    titleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    titleTextView.setSingleLine(true);
    titleTextView.setMarqueeRepeatLimit(5);
    titleTextView.setSelected(true);
  }

  @Override public void onResume() {
    super.onResume();
    // Every resume shows loading and registers again with the presenter. onPause unregisters, so
    // results arrive only while the dialog is resumed.
    renderLoadInitiatedStatus();
    presenter.onResume(projectId);
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public void onDestroy() {
    // Closes any keyboard the filter field opened as the dialog goes away.
    this.keyboardDisplayer.hideKeyboard(this.getActivity());
    super.onDestroy();
  }

  /*package*/
  void onFilterTextChanged(Editable newFilter) {
    // Before the first result there is no adapter, and typing has no effect.
    if (adapter != null) {
      adapter.filter(newFilter.toString());
    }
  }

  /**
   * The check uses the list's own adapter, which is null only before the first call. Later calls
   * refill the same adapter in place instead of replacing it.
   */
  protected void renderList(List<Conversation> conversations) {
    if (this.list.getAdapter() == null) {
      adapter = new SelectorAdapter<>();
      adapter.addAll(conversations);
      list.setAdapter(adapter);
    } else {
      adapter.clear();
      adapter.addAll(conversations);
      adapter.notifyDataSetChanged();
    }
  }

  /*package*/
  void dismissDialog() {
    dismiss();
  }

  /*package*/
  void onItemListClick(int index) {
    // Example: tapping the first conversation gives index 1, so adapter item 0 is read.
    if (listener != null) {
      // The list has a header view, so adapter positions are shifted by one
      Conversation selected = this.adapter.getItem(index - 1);
      if (selected != null) {
        this.listener.onConversationSelected(selected);
        dismiss();
      }
    }
  }

  public void setCreateConversationListener(CreateConversationListener createListener) {
    this.createListener = createListener;
  }
}
