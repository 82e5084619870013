/*
 * Shows a menu dialog for one subtask, with rename, promote and delete buttons plus assignee and
 * due-date pickers. The fragment injects its own fields in its constructor and reads the subtask
 * and project ids from its arguments in onCreate. It wires the views in onCreateView and asks the
 * presenter to load the subtask on every onResume. The presenter answers through renderSubtask,
 * which stores the subtask that every click and picker handler later reads. Picker changes go to
 * the presenter, while rename, promote and delete pass the stored subtask to injected dialogs or
 * to the promote presenter.
 */
package com.mivarix.presentation.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.R;
import com.mivarix.databinding.FragmentMenuSubtaskBinding;
import com.mivarix.domain.entities.DueDate;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.presentation.BaseDialogFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;
import com.mivarix.presentation.view.assigneeview.AssigneeUniqueSelectorView;
import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.presentation.view.duedate.DueDateView;

import javax.inject.Inject;

public class MenuSubtaskDialogFragment extends BaseDialogFragment<FragmentMenuSubtaskBinding> {

  /**
   * newInstance writes two argument keys and onCreate reads them back, so the two keys have to
   * stay identical.
   */
  private static final String ARG_SUBTASK_ID = "argumentSubtaskId";
  private static final String ARG_PROJECT_ID = "argumentProjectId";

  AppCompatTextView title;

  AssigneeUniqueSelectorView assigneeSelectorView;

  DueDateView dueOnView;

  AppCompatButton renameButton;

  AppCompatButton promoteSubtaskButton;

  AppCompatButton deleteButton;

  @Inject
  MenuSubtaskDialogPresenter presenter;

  @Inject
  PromoteSubtaskPresenter promoteSubtaskPresenter;

  @Inject
  EditSubtaskNameDialog editSubtaskNameDialog;

  @Inject
  DeleteSubtaskDialog deleteSubtaskDialog;

  @Inject
  DialogPaywall dialogPaywall;

  @Inject
  FeatureSwitches featureSwitches;

  private long subtaskLocalId;
  /**
   * This stays null until the first renderSubtask call. The button and picker handlers call
   * subtask.getId() or pass subtask on, so they rely on the data having been loaded first.
   */
  private Subtask subtask;
  private long projectLocalId;


  /**
   * The ids travel in the arguments Bundle, not in fields, so they are still available when the
   * system re-creates the fragment through its no-arg constructor.
   */
  public static MenuSubtaskDialogFragment newInstance(long subtaskLocalId, long projectLocalId) {

    MenuSubtaskDialogFragment fragment = new MenuSubtaskDialogFragment();

    Bundle args = new Bundle();
    args.putLong(ARG_PROJECT_ID, projectLocalId);
    args.putLong(ARG_SUBTASK_ID, subtaskLocalId);
    fragment.setArguments(args);

    return fragment;
  }

  public MenuSubtaskDialogFragment() {
    // Injection runs in the constructor, so presenter, dialogs and featureSwitches are all set
    // before onCreate and onCreateView use them. ActivityModule receives this fragment instance.
    // The same path also runs when the system re-creates the fragment.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This assumes the fragment was built through newInstance. Bundle.getLong returns 0 for a
    // missing key, and that 0 would then be used as the subtask id.
    projectLocalId = getArguments().getLong(ARG_PROJECT_ID);
    subtaskLocalId = getArguments().getLong(ARG_SUBTASK_ID);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The resize mode makes the dialog window shrink to fit when the soft keyboard opens, instead
    // of being covered by it.
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    // This uses the activity's inflater rather than the inflater parameter. attachToParent is
    // false because the returned root is handed back as the dialog's content view.
    binding = FragmentMenuSubtaskBinding.inflate(getActivity().getLayoutInflater(), container, false);
    final LinearLayout view = binding.getRoot();

    //view
    title = binding.title;
    assigneeSelectorView = binding.assignee;
    dueOnView = binding.dueOn;

    renameButton = binding.renameButton;
    renameButton.setOnClickListener(button -> showEditSubtaskDialog());

    promoteSubtaskButton = binding.promoteSubtaskButton;
    promoteSubtaskButton.setOnClickListener(button -> promoteSubtask());

    deleteButton = binding.deleteButton;
    deleteButton.setOnClickListener(button -> showDeleteSubtaskConfirmationDialog());

    // These steps only configure the views. The subtask data arrives later, through renderSubtask,
    // after onResume starts the load.
    disableViews();
    configureDueOn();
    configureAssign();
    configureDrawables();

    return view;
  }

  private void disableViews() {
    // When the enhanced-subtasks switch is off, the assignee and due-date views are disabled. The
    // listeners set below send their disabled callbacks to the paywall.
    if (!featureSwitches.hasEnhancedSubtasksEnabled()) {
      assigneeSelectorView.disable();
      dueOnView.disable();
    }
  }

  private void configureDrawables() {
    Drawable renameDrawable = getDrawableTinted(R.drawable.icon_edit_mode);
    renameButton.setCompoundDrawablesWithIntrinsicBounds(renameDrawable, null, null, null);

    Drawable deleteDrawable = getDrawableTinted(R.drawable.icon_delete);
    deleteButton.setCompoundDrawablesWithIntrinsicBounds(deleteDrawable, null, null, null);

    Drawable createDrawable = getDrawableTinted(R.drawable.icon_create_task);
    promoteSubtaskButton.setCompoundDrawablesWithIntrinsicBounds(createDrawable, null, null, null);
  }

  /**
   * This builds a themed vector drawable and wraps it so DrawableCompat can apply the tint. The
   * same grey tint is used for all three button icons.
   */
  private Drawable getDrawableTinted(int drawable) {
    Context context = getContext();
    Drawable d = VectorDrawableCompat.create(context.getResources(), drawable, context.getTheme());
    d = DrawableCompat.wrap(d);
    DrawableCompat.setTint(d, context.getResources().getColor(R.color.grey_1));
    return d;
  }

  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume, not only once, so the subtask is re-read and re-rendered each
    // time the dialog comes back to the foreground.
    presenter.retrieveData(subtaskLocalId);
  }

  public void configureDueOn() {
    dueOnView.setChangeDueDateListener(new DueDateView.OnChangeDueDateListener() {
      @Override public void onDueDateChanged(long date) {
        // The id comes from the stored Subtask entity, not from subtaskLocalId. The date is the
        // long value that DueDateView reports, passed on unchanged.
        presenter.dueOnSubtask(subtask.getId(), date);
      }

      @Override public void onNoDueOn() {
        presenter.notDueOnSubtask(subtask.getId());
      }

      @Override public void onDueOnDisabled() {
        showEnhancedSubtasksPaywall();
      }
    });
  }

  public void configureAssign() {
    assigneeSelectorView.setFragmentManager(getFragmentManager());
    // The three callbacks cover three cases: a user was picked, "no user" was picked, or the
    // selector was disabled, which opens the paywall.
    assigneeSelectorView.setOnAssigneeUserSelectedListener(new AssigneeUniqueSelectorView.AssigneeUserSelectedListener() {
      @Override
      public void onAssignedUserSelected(UserMVO userMVO) {
        presenter.assignSubtask(subtask.getId(), userMVO);
      }

      @Override
      public void onAssignedNoneUserSelected() {
        presenter.unassignSubtask(subtask.getId());
      }

      @Override
      public void onAssignedDisabled() {
        showEnhancedSubtasksPaywall();
      }
    });
  }

  public void showEnhancedSubtasksPaywall() {
    String welcome = getContext().getString(R.string.hi_there);
    String subject = getContext().getString(R.string.discovered_business_feature);

    // Both strings are resolved from resources on each call before the paywall is shown.
    dialogPaywall.show(getContext(), welcome, subject);
  }

  public void showEditSubtaskDialog() {
    // The rename dialog is injected once and reused. Each call resets its parent view and subtask
    // before showing it, so it always works on the subtask rendered most recently.
    editSubtaskNameDialog.setParentView(getView())
        .setSubtask(subtask)
        .show();
  }

  public void promoteSubtask() {
    // The menu stays open until the promote presenter calls this listener. Only then is the menu
    // dismissed and the task-created toast shown.
    promoteSubtaskPresenter
        .setOnPromoteListener(() -> {
          dismiss();
          showTaskCreatedMessage();
        })
        .promoteSubTask(subtask.getId());
  }

  private void showTaskCreatedMessage() {
    Toast.makeText(getActivity(), getString(R.string.task_created), Toast.LENGTH_LONG).show();
  }

  public void showDeleteSubtaskConfirmationDialog() {
    deleteSubtaskDialog.setParentView(getView())
        .setSubtask(subtask)
        .setOnDeleteListener(new DeleteSubtaskDialog.OnDeleteListener() {
          @Override
          public void subtaskWasDeleted() {
            dismiss();
          }
        })
        .show();

    // The menu closes right after the confirmation dialog is shown, whether or not the user goes
    // on to delete. The dismiss inside subtaskWasDeleted is a second call on the same fragment.
    dismiss();
  }

  /**
   * The presenter only calls this with a non-null subtask. Storing it first makes it available to
   * every handler, including those of the two pickers rendered next.
   */
  public void renderSubtask(Subtask subtask) {
    this.subtask = subtask;

    renderAssignee(subtask);
    renderDueOn(subtask);
  }

  private void renderAssignee(Subtask subtask) {
    // An unassigned subtask leaves the selector's user untouched, so the selector keeps any user
    // it showed before. The project id is set on every render either way.
    if (subtask.isAssigned()) {
      UserMVO mvo = UserMapper.map(subtask.getAssignedUser());
      assigneeSelectorView.setUser(mvo);
    }
    assigneeSelectorView.setProjectId(projectLocalId);
  }

  private void renderDueOn(Subtask subtask) {
    DueDate dueDate = subtask.getDueOn();

    // Only a valid due date is rendered, converted to milliseconds. An invalid one leaves the view
    // as it was.
    if (dueDate.isValid()) {
      dueOnView.renderDueDate(dueDate.toMillis());
    }
  }

}
