/*
 * Loads the followers of one item and pushes them to FollowersFragment. setItemId must be called
 * before onResume, because onResume registers with the use case under the stored id. The observer
 * is built on the first resume and reused after, and every callback checks fragment.isReady so
 * nothing renders into a fragment that cannot show it. onPause unregisters, so no results arrive
 * between a pause and the next resume.
 */
package com.mivarix.presentation.followers;

import com.mivarix.domain.entities.User;
import com.mivarix.domain.usecases.followers.GetFollowersUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import java.util.List;

public class FollowersPresenter extends BasePresenter {
    private final FollowersFragment fragment;
    private final GetFollowersUseCase getFollowersUseCase;
    /**
     * Stays 0 if setItemId is never called before onResume.
     */
    private long itemId;
    private GetFollowersUseCase.InteractorObserver observer;

    public FollowersPresenter(FollowersFragment fragment, GetFollowersUseCase getFollowersUseCase) {
        this.fragment = fragment;
        this.getFollowersUseCase = getFollowersUseCase;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void onResume() {
        if (observer == null) {
            observer = new GetFollowersUseCase.InteractorObserver() {
                @Override
                public void onResultProduced(List<User> users, boolean partial) {
                    if (fragment.isReady()) {
                        List<UserMVO> userMVOs = UserMapper.mapFromDTO(users);
                        fragment.renderUsers(userMVOs);

                        // Loading stays visible only for a partial result with no users:
                        // partial=true with an empty list keeps it, while partial=true with three
                        // users, or any final result, hides it.
                        boolean shouldHideLoading = !partial || !users.isEmpty();
                        if (shouldHideLoading) {
                            fragment.hideLoading();
                        }
                    }
                }

                @Override
                public void onCompleted() {
                    if (fragment.isReady()) {
                        fragment.renderLoadCompletedStatus();
                    }
                }

                @Override
                public void onError() {
                    if (fragment.isReady()) {
                        fragment.hideLoading();
                        fragment.renderErrorStatus();
                    }
                }
            };
        }
        // Runs on every resume with the same observer, and the unregister in onPause takes no
        // argument.
        getFollowersUseCase.register(itemId, observer);
    }

    public void onPause() {
        getFollowersUseCase.unregister();
    }

}
