/*
 * Binds one Subtask to a list row with a resolved checkbox, title, assignee avatar, due date and
 * menu icon. The renderer library calls inflate, setUpView and hookListeners, then calls render
 * for each bound item. inflate stores the binding that setUpView reads its views from. render
 * stores the subtask whose id the click and checkbox handlers later send to TaskDetailsPresenter.
 * Tapping the row opens the subtask menu, and tapping the checkbox changes the resolved status.
 */
package com.mivarix.presentation.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.databinding.AdapterSubtaskBinding;
import com.mivarix.domain.entities.DueDate;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.utils.DateUtils;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

public class SubtaskRenderer extends Renderer<Object> {

    private final TaskDetailsPresenter presenter;
    private final FeatureSwitches featureSwitches;

    /**
     * Set in render, so the handlers report the id of whichever item is currently bound to this
     * row.
     */
    private Subtask subtask;

    AvatarView avatarView;
    AppCompatCheckBox isResolved;
    AppCompatTextView title;
    AppCompatImageView menuImageView;
    AppCompatTextView dueDateTextView;
    AwesomeTextView tagsTextView;

    SubtaskRenderer(TaskDetailsPresenter presenter, FeatureSwitches featureSwitches) {
        this.presenter = presenter;
        this.featureSwitches = featureSwitches;
        // Builds an activity component on top of the application component and injects this
        // renderer during construction.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    /**
     * Written in inflate and read in setUpView, which relies on inflate having run first.
     */
    private AdapterSubtaskBinding binding;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        binding = AdapterSubtaskBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView(View rootView) {
        isResolved = binding.cbIsResolved;
        isResolved.setOnCheckedChangeListener(
                (buttonView, isChecked) -> changeTaskResolve(isChecked)
        );
        title = binding.tvTitle;
        avatarView = binding.userAvatar;
        dueDateTextView = binding.duedate;
        menuImageView = binding.menu;
        tagsTextView = binding.tags;
        binding.rootView.setOnClickListener(view -> showEditDeleteMenuDialog());
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    void showEditDeleteMenuDialog() {
        if (getRootView() != null) {
            presenter.showMenuSubtaskDialog(this.subtask.getId());
        }
    }

    void changeTaskResolve(boolean isResolved) {
        // Only react to user taps, not to setChecked() calls made while rendering
        if (this.isResolved.isPressed()) {
            presenter.changeSubtaskSolvedStatus(this.subtask.getId(), isResolved);
        }
    }

    @Override
    public void render() {
        this.subtask = (Subtask) getContent();
        // setChecked fires the change listener, but changeTaskResolve ignores the event because
        // the box is not pressed, so rendering never sends a status change.
        isResolved.setChecked(subtask.isResolved());
        renderUser(subtask);
        renderDueOn(subtask.getDueOn());
        // This runs after renderUser, so this title text replaces any name that renderUser set.
        title.setText(subtask.getTitle().getText());
        // Menu icon and avatar are opposites: with an assigned user the avatar shows and the menu
        // hides, and without one it is the reverse.
        menuImageView.setVisibility(subtask.containsAssignedUser() ? View.GONE : View.VISIBLE);
    }

    private void renderUser(Subtask subtask) {
        boolean containsAssignedUser = subtask.containsAssignedUser();
        if (containsAssignedUser) {
            UserMVO user = UserMapper.map(subtask.getAssignedUser());
            avatarView.setUser(user);
            title.setText(subtask.getName());
        }
        avatarView.setVisibility(containsAssignedUser ? View.VISIBLE : View.GONE);
    }

    private void renderDueOn(DueDate dueOn) {
        // Both branches set visibility, so a recycled row never keeps the due date of a previous
        // subtask.
        if (dueOn.isValid()) {
            dueDateTextView.setVisibility(View.VISIBLE);
            String date = DateUtils.getStringSmallestDate(dueOn.toMillis());
            dueDateTextView.setText(date);
        } else {
            dueDateTextView.setVisibility(View.GONE);
        }
    }
}
