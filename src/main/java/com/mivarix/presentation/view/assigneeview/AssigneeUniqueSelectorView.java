/*
 * A single-assignee version of the selector view: it forces the picker into one-select mode and
 * adapts the list-based API to a single user. setUser wraps the user in a one-item list, and
 * getUser returns the first entry or null when the list is empty. The listener adapter turns a
 * non-empty result into its first user and an empty one into a none-selected callback, and it
 * forwards taps made while disabled.
 */
package com.mivarix.presentation.view.assigneeview;

import android.content.Context;
import android.util.AttributeSet;

import com.mivarix.presentation.users.UserMVO;

import java.util.ArrayList;
import java.util.List;

public class AssigneeUniqueSelectorView extends AssigneeSelectorView {
    public AssigneeUniqueSelectorView(Context context) {
        super(context);
    }

    public AssigneeUniqueSelectorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AssigneeUniqueSelectorView(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUser(UserMVO userMVO) {
        final List<UserMVO> list = new ArrayList<>();
        list.add(userMVO);
        super.setUsers(list);
    }

    @Override
    protected int getSelectMode() {
        // Fixed, so the parent's setSelectMode cannot change the picker mode here.
        return AssignUserSelectorFragment.ONE_SELECT;
    }

    public UserMVO getUser() {
        return (!super.getUsers().isEmpty()) ? super.getUsers().get(0) : null;
    }

    public void setOnAssigneeUserSelectedListener(final AssigneeUserSelectedListener listener) {
        // The disable sub-interface is used because the parent only reports disabled taps to
        // listeners of that type.
        setOnAssigneeUsersSelectedListener(new AssigneeUsersSelectedDisableListener() {
            @Override
            public void onAssignedUsersSelected(
                    final List<UserMVO> assignedUsersSelected) {
                if (listener != null) {
                    if (!assignedUsersSelected.isEmpty()) {
                        // Any users after the first are ignored.
                        listener.onAssignedUserSelected(assignedUsersSelected.get(0));
                    } else {
                        listener.onAssignedNoneUserSelected();
                    }
                }
            }

            @Override
            public void onAssignedDisabled() {
                if (listener != null) {
                    listener.onAssignedDisabled();
                }
            }
        });
    }

    public interface AssigneeUserSelectedListener {
        void onAssignedDisabled();

        void onAssignedNoneUserSelected();

        void onAssignedUserSelected(final UserMVO assignedUserSelected);
    }
}
