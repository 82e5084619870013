/*
 * Loads the users shown on the chat list screen. initView shows the fragment's loading state and
 * then asks GetUsersUseCase for users. The callback maps the loaded users to UserMVO with profile
 * avatars and passes them to fragment.usersDataLoaded.
 */
package com.mivarix.presentation.chat;

import com.mivarix.domain.entities.User;
import com.mivarix.domain.usecases.users.GetUsersUseCase;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import java.util.List;

import javax.inject.Inject;

public class ChatsListPresenter {

    private final ChatsListFragment fragment;
    private final GetUsersUseCase getUsersUseCase;

    @Inject ChatsListPresenter(ChatsListFragment fragment, GetUsersUseCase getUsersUseCase) {
        this.fragment = fragment;
        this.getUsersUseCase = getUsersUseCase;
    }

    public void initView() {
        // Loading is shown before the request starts, so the fragment is already in its loading
        // state when the callback arrives.
        fragment.showLoading();
        getUsers();
    }

    private void getUsers() {
        getUsersUseCase.execute(new GetUsersUseCase.Callback() {
            @Override
            public void onUsersDataLoaded(List<User> usersData) {
                // Mapping happens inside the callback, so the fragment only ever receives UserMVO
                // values and never raw User entities.
                final List<UserMVO> users = UserMapper.mapWithProfileAvatar(usersData);
                fragment.usersDataLoaded(users);
            }
        });
    }
}
