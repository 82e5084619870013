/*
 * Drives a user picker for one project: it subscribes to the project's user list, turns each
 * result into selectable rows, and keeps the set of chosen user ids that decides which rows are
 * checked. onResume registers an observer and asks whether the current user is an admin, and
 * onPause unregisters. The observer callbacks touch the fragment only when it reports it is ready.
 * The selected-id set is shared by the row builder and both setters, so ids seeded beforehand
 * decide the initial checks, and invited emails move matching users to the top as checked.
 * setProjectId has to run before onResume, because both requests read the stored id.
 */
package com.mivarix.presentation.view.assigneeview;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.mivarix.domain.entities.User;
import com.mivarix.domain.usecases.me.GetMeIsAdminUseCase;
import com.mivarix.domain.usecases.users.GetProjectUsersUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.RendererSelectableItem;
import com.mivarix.presentation.projects.invite.InviteToProjectActivity;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

public class AssignUserSelectorPresenter extends BasePresenter {
    /**
     * Index at which invited users are inserted, so they appear ahead of every other row.
     */
    private static final int FIRST_POSITION = 0;

    private final AssignUserSelectorFragment fragment;
    private final GetProjectUsersUseCase getProjectUsersUseCase;
    private final GetMeIsAdminUseCase getMeIsAdminUseCase;
    /**
     * Ids shown as selected; the linked set drops duplicates and keeps insertion order, which
     * getAssignedUserIds relies on.
     */
    private LinkedHashSet<Long> currentUserIdsSet;
    /**
     * Built once on the first onResume and reused afterwards, so each resume registers the same
     * observer instance again.
     */
    private GetProjectUsersUseCase.InteractorObserver observer;
    private ArrayList<String> invitedUserEmails;
    private long projectId;
    private List<UserMVO> usersMVO;


    @Inject AssignUserSelectorPresenter(AssignUserSelectorFragment fragment,
                                       GetProjectUsersUseCase getProjectUsersUseCase,
                                       GetMeIsAdminUseCase getMeIsAdminUseCase) {
        this.fragment = fragment;
        this.getProjectUsersUseCase = getProjectUsersUseCase;
        this.getMeIsAdminUseCase = getMeIsAdminUseCase;

        this.currentUserIdsSet = new LinkedHashSet<>();
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public void onPause() {
        getProjectUsersUseCase.unregister();
    }

    public void onResume() {
        if (observer == null) {
            observer = new GetProjectUsersUseCase.InteractorObserver() {
                @Override public void onResultProduced(List<User> users) {
                    if (fragment.isReady()) {
                        // The mapped list is kept so setInvitedUserEmails can rebuild the rows
                        // without another request.
                        usersMVO = UserMapper.mapFromDTO(users);
                        fragment.renderItems(prepareList());
                    }
                }

                @Override public void onCompleted() {
                    if (fragment.isReady()) {
                        fragment.renderLoadCompletedStatus();
                    }
                }

                @Override public void onError() {
                    if (fragment.isReady()) {
                        fragment.renderErrorStatus();
                    }
                }
            };
        }
        getProjectUsersUseCase.register(projectId, observer);
        // A false result does nothing, so admin options only ever appear and are never removed
        // here.
        getMeIsAdminUseCase.execute(projectId, new GetMeIsAdminUseCase.Callback() {
            @Override public void onResultProduced(boolean isAdmin) {
                if (fragment.isReady() && isAdmin) {
                    fragment.renderAdminOptions();
                }
            }
        });
    }

    /**
     * The parameter hides the fragment field; the result comes back to the dialog passed in, under
     * INVITE_REQUEST_CODE, with the project id sent as the "projectId" extra.
     */
    void navigateToInviteUser(DialogFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), InviteToProjectActivity.class);
        intent.putExtra("projectId", projectId);
        fragment.startActivityForResult(intent, AssignUserSelectorFragment.INVITE_REQUEST_CODE);
    }

    /**
     * Rebuilds the rows at once from the last user list delivered to the observer, so a result
     * must already have arrived.
     */
    void setInvitedUserEmails(ArrayList<String> invitedUserEmails) {
        this.invitedUserEmails = invitedUserEmails;
        this.fragment.renderItems(prepareList());
    }

    private List<RendererItem> prepareList() {
        ArrayList<RendererItem> rendererItems = new ArrayList<>();
        for (UserMVO userMVO : this.usersMVO) {
            addUserToRenderItems(rendererItems, userMVO);
        }
        return rendererItems;
    }

    /**
     * Example: invited ["b@x"] and users A(a@x), B(b@x): A is appended, giving [A]; B matches and
     * goes to index 0, giving [B, A], with B checked and its id added to the set. Several invited
     * users end up in reverse order, because each one is inserted at the front.
     */
    private void addUserToRenderItems(List<RendererItem> rendererItems, UserMVO userMVO) {
        boolean inviteUser = false;
        RendererSelectableItem selectableItem = new RendererSelectableItem(userMVO);
        if (this.invitedUserEmails != null && userMVO.getEmail() != null) {
            // The !inviteUser condition stops the scan after the first matching email.
            for (Iterator<String> iterator = invitedUserEmails.iterator(); iterator.hasNext() && !inviteUser; ) {
                String invitedUserEmail = iterator.next();
                if (invitedUserEmail.equals(userMVO.getEmail())) {
                    inviteUser = true;
                    selectableItem.setSelected(true);
                    // Adding the id to the set keeps the user checked on later rebuilds.
                    currentUserIdsSet.add(userMVO.getUserId());
                    rendererItems.add(FIRST_POSITION, selectableItem);
                }
            }
        }
        if (!inviteUser) {
            // A user who was not invited is checked only if their id is already in the set.
            boolean isSelected = currentUserIdsSet.contains(userMVO.getUserId());
            selectableItem.setSelected(isSelected);
            rendererItems.add(selectableItem);
        } else {
            // Each invited match pushes the whole id array, so the fragment sees the new id at
            // once.
            fragment.updateAssignedUserIds(getAssignedUserIds());
        }
    }

    /**
     * Replaces the whole selection and does not notify the fragment, unlike
     * setCurrentAssignedUsers.
     */
    void setCurrentAssignedUserIds(long[] currentAssignedUserIds) {
        currentUserIdsSet = new LinkedHashSet<>();
        for (long userId : currentAssignedUserIds) {
            currentUserIdsSet.add(userId);
        }
    }

    void setCurrentAssignedUsers(List<RendererItem> currentAssignedUsers) {
        currentUserIdsSet = new LinkedHashSet<>();
        for (RendererItem rendererItem : currentAssignedUsers) {
            // Each item must be a RendererSelectableItem wrapping a UserMVO, otherwise the casts
            // throw ClassCastException.
            RendererSelectableItem selectableItem = (RendererSelectableItem) rendererItem;
            UserMVO userMVO = (UserMVO) selectableItem.getRendererItem();
            currentUserIdsSet.add(userMVO.getUserId());
        }
        fragment.updateAssignedUserIds(getAssignedUserIds());
    }

    /**
     * Copies the set into an array in insertion order, e.g. {7, 3} gives [7, 3]; an empty set
     * gives an empty array.
     */
    private long[] getAssignedUserIds() {
        Iterator<Long> iterator = currentUserIdsSet.iterator();
        long[] assignedUserIds = new long[currentUserIdsSet.size()];
        for (int i = 0; i < currentUserIdsSet.size(); i++) {
            assignedUserIds[i] = iterator.next();
        }
        return assignedUserIds;
    }
}
