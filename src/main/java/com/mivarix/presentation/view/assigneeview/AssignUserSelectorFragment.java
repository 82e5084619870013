/*
 * Shows a dialog for picking which users to assign, backed by an injected presenter and reporting
 * back through AssigneeUsersSelectedListener. newInstance stores the project id, currently
 * assigned ids and select mode as arguments; onCreate reads them, injects the presenter and hands
 * it the ids, and onCreateDialog binds the views and builds the list adapter. The public render
 * methods update the list and loading views, while selection changes and invited emails flow back
 * to the presenter.
 */
package com.mivarix.presentation.view.assigneeview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentAssignUserSelectorBinding;
import com.mivarix.presentation.BaseDialogFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.RendererSelectableItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.renders.MivarixRVRendererSelectableAdapter;
import com.mivarix.presentation.utils.renders.MivarixRVRendererSelectableAndOrderKeeperAdapter;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.widgets.ContentLoadingLinearLayout;
import com.mivarix.widgets.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssignUserSelectorFragment extends BaseDialogFragment<FragmentAssignUserSelectorBinding> {
  /* Argument keys */
  private static final String ARG_PROJECT_ID = "argProjectId";
  private static final String ARG_ASSIGNED_USER_IDS = "argUserIds";
  private static final String ARG_ASSIGNED_SELECT_MODE = "selectMode";
  /**
   * Select modes; configureView treats ONE_SELECT as single selection and every other value,
   * MULTISELECT included, as the order-keeping multi-select adapter.
   */
  public static final int ONE_SELECT = 1;
  public static final int MULTISELECT = 2;

  /**
   * Request code that onActivityResult must see, together with RESULT_OK, before it reads invited
   * emails.
   */
  public static int INVITE_REQUEST_CODE = 1;
  @Inject AssignUserSelectorPresenter presenter;
  private AssigneeUsersSelectedListener listener;
  private MivarixRVRendererSelectableAdapter<RendererItem> rendererAdapter;

  ContentLoadingLinearLayout errorLoading;
  ContentLoadingProgressBar contentLoadingProgressBar;
  RecyclerView list;
  ViewStub inviteStub;
  TextView titleTextView;
  /**
   * Ids passed in at creation; replaced through updateAssignedUserIds and handed to the
   * order-keeping adapter on each renderItems.
   */
  private long[] assignedUserIds;
  private int selectMode;

  public static AssignUserSelectorFragment newInstance(long projectId, long[] userIds, int selectMode) {
    final AssignUserSelectorFragment assignedUserSelectorFragment = new AssignUserSelectorFragment();
    final Bundle args = new Bundle();
    args.putLong(ARG_PROJECT_ID, projectId);
    args.putLongArray(ARG_ASSIGNED_USER_IDS, userIds);
    args.putInt(ARG_ASSIGNED_SELECT_MODE, selectMode);
    assignedUserSelectorFragment.setArguments(args);
    return assignedUserSelectorFragment;
  }

  public void setAssigneeUsersSelectedListener(AssigneeUsersSelectedListener listener) {
    this.listener = listener;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Arguments are read without a null check, so the fragment has to be built through
    // newInstance.
    final long projectId = getArguments().getLong(ARG_PROJECT_ID);
    assignedUserIds = getArguments().getLongArray(ARG_ASSIGNED_USER_IDS);
    selectMode = getArguments().getInt(ARG_ASSIGNED_SELECT_MODE);

    // The presenter is injected here, before the setters below use it.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);

    presenter.setProjectId(projectId);
    presenter.setCurrentAssignedUserIds(assignedUserIds);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The view is inflated without a parent because the AlertDialog takes it as its content
    // through setView.
    binding = FragmentAssignUserSelectorBinding.inflate(getActivity().getLayoutInflater(), null, false);
    errorLoading = binding.dialogConnectivityStatus.dialogProgressBar.errorLoading;
    contentLoadingProgressBar = binding.dialogConnectivityStatus.contentLoadingProgressbar.contentLoadingProgressbar;
    list = binding.list;
    inviteStub = binding.inviteUser;
    titleTextView =  binding.includeToolbarForAssignUserDialog.title;
    // The watcher reads rendererAdapter only when the text changes, by which time configureView
    // below has created it.
    binding.includeSearchHeader.filter.addTextChangedListener(searchTextFilterChanged);

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // configureView needs list and titleTextView, so it runs after they are bound above.
    configureView();
    return builder.setView( binding.getRoot())
            .setPositiveButton(R.string.assign, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                // Each selected item is unwrapped by cast, relying on the renderer builder only
                // rendering selectable items that wrap a UserMVO.
                List<RendererItem> rendererItems = rendererAdapter.getSelectedItems();
                List<UserMVO> users = new ArrayList<>(rendererItems.size());
                if ( !rendererItems.isEmpty()) {
                  for (RendererItem item: rendererItems) {
                    users.add((UserMVO) ((RendererSelectableItem) item).getRendererItem());
                  }

                  if (listener != null) {
                    listener.onAssignedUsersSelected(users);
                  }
                  dismiss();

                } else {
                  // With nothing selected the listener still gets an empty list, but dismiss is
                  // not called in this branch.
                  if (listener != null) {
                    listener.onAssignedUsersSelected(new ArrayList<>());
                  }
                }
              }
            })
            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                dismiss();
              }
            })
            .setNeutralButton(R.string.unassign, new DialogInterface.OnClickListener() {
                // Unassign reports an empty list whatever is selected, then closes.
                public void onClick(DialogInterface dialog, int id) {
                    if (listener != null) {
                        listener.onAssignedUsersSelected(new ArrayList<>());
                    }
                    dismiss();
                }
            })
            .create();
  }


  /**
   * Builds the adapter over an initially empty list: ONE_SELECT gets a plain selectable adapter in
   * single mode, any other mode the order-keeping adapter seeded with assignedUserIds. Every
   * selection change pushes the current selection to the presenter.
   */
  private void configureView() {
    /* configure list layout */
    list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

    /* configure adapter with list and renderer builder */
    List<RendererItem> users = new ArrayList<>();
    ListAdapteeCollection<RendererItem> listAdapteeCollection = new ListAdapteeCollection<>(users);
    AssignUserRendererBuilder assignUserRendererBuilder = new AssignUserRendererBuilder();

    if ( selectMode == ONE_SELECT) {
      rendererAdapter = new MivarixRVRendererSelectableAdapter<RendererItem>( assignUserRendererBuilder, listAdapteeCollection);
      rendererAdapter.setSelectMode( ONE_SELECT);
    } else {
      rendererAdapter = new MivarixRVRendererSelectableAndOrderKeeperAdapter<RendererItem>( assignUserRendererBuilder, listAdapteeCollection, assignedUserIds);
    }
    rendererAdapter.setOnSelectChanged(() -> {
      presenter.setCurrentAssignedUsers( rendererAdapter.getSelectedItems());
    });

    list.setAdapter(rendererAdapter);
    renderTitle();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  /**
   * Replaces the whole list: clears it, refreshes the order-keeping adapter's assigned ids before
   * the new items are added, then redraws everything.
   */
  public void renderItems( List<RendererItem> rendererItems) {
    rendererAdapter.clear();
    if ( rendererAdapter instanceof MivarixRVRendererSelectableAndOrderKeeperAdapter) {
      ((MivarixRVRendererSelectableAndOrderKeeperAdapter) rendererAdapter).updateAssignedUserIds(assignedUserIds);
    }
    rendererAdapter.addAll( rendererItems);
    rendererAdapter.notifyDataSetChanged();
  }

  /**
   * Returns early when the fragment is detached or being removed, since binding and getString need
   * a live fragment.
   */
  public void renderAdminOptions() {
    if ( !isAdded() || isRemoving()) {
      return;
    }

    // Making the stub visible inflates its layout; the view is then found by id and set up as an
    // add-contact entry that opens the invite flow.
    inviteStub.setVisibility(View.VISIBLE);
    View view = binding.getRoot().findViewById(R.id.invite_user);
    view.setOnClickListener(view1 -> openInvite());
    AvatarView imageView = view.findViewById( R.id.avatarView);
    imageView.setUser( UserMVO.DEFAULT_ADD_USER);
    TextView titleTV =  view.findViewById(R.id.fullname);
    titleTV.setText( getString(R.string.add_a_new_contact));
  }

  private void openInvite() {
    presenter.navigateToInviteUser(this);
  }

  /**
   * Takes effect on the next renderItems call; the current list is not redrawn.
   */
  public void updateAssignedUserIds( long[] assignedUserIds) {
    this.assignedUserIds = assignedUserIds;
  }

  /**
   * Marquee scrolling only runs while the view is selected, so setSelected(true) starts it; it
   * repeats five times.
   */
  private void renderTitle() {
    titleTextView.setText( R.string.assign_to_dots);
    titleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    titleTextView.setSingleLine(true);
    titleTextView.setMarqueeRepeatLimit(5);
    titleTextView.setSelected(true);
  }

  public void renderLoadCompletedStatus() {
    contentLoadingProgressBar.setVisibility( View.GONE);
  }

  public void renderLoadInitiatedStatus() {
    errorLoading.hide();
    contentLoadingProgressBar.setVisibility( View.VISIBLE);
  }

  public void renderErrorStatus() {
    contentLoadingProgressBar.setVisibility( View.GONE);
    errorLoading.show();
  }

  /**
   * On an OK invite result the emails under the USERS extra go to the presenter; other request
   * codes or results are ignored.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    /* Result After a invitation  */
    if ( requestCode == INVITE_REQUEST_CODE   && resultCode == Activity.RESULT_OK) {
      ArrayList<String> userEmails = data.getExtras().getStringArrayList("USERS");
      presenter.setInvitedUserEmails(userEmails);
    }
  }

  /**
   * View references are dropped before the superclass teardown.
   */
  @Override public void onDestroy() {
    errorLoading = null;
    contentLoadingProgressBar = null;
    super.onDestroy();
  }

  /**
   * Called with the chosen users, or with an empty list from an empty Assign or from Unassign.
   */
  interface AssigneeUsersSelectedListener {
    void onAssignedUsersSelected(List<UserMVO> users);
  }

  /**
   * Each edit of the search header passes the full text to the adapter's filter.
   */
  private TextWatcher searchTextFilterChanged = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
      rendererAdapter.setFilter( s.toString());
    }
  };
}
