/*
 * Loads all users and hands them to the picker fragment as view models. initView starts the load
 * through the use case. The callback maps each user with its profile avatar and then passes the
 * result to fragment.usersDataLoaded.
 */
package com.mivarix.presentation.chat;

import com.mivarix.domain.entities.User;
import com.mivarix.domain.usecases.users.GetUsersUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import java.util.List;

import javax.inject.Inject;

public class ChannelToInitPickerPresenter extends BasePresenter {

    private final ChannelToInitPickerFragment fragment;
    private final GetUsersUseCase getUsersUseCase;

    @Inject
    public ChannelToInitPickerPresenter(ChannelToInitPickerFragment fragment, GetUsersUseCase getUsersUseCase) {
        this.fragment = fragment;
        this.getUsersUseCase = getUsersUseCase;
    }

    public void initView() {
        getUsers();
    }

    private void getUsers() {
        // The result arrives in this callback rather than as a return value, so the fragment is
        // updated only when the use case calls back.
        getUsersUseCase.execute(new GetUsersUseCase.Callback() {
            @Override
            public void onUsersDataLoaded(List<User> usersList) {
                List<UserMVO> userMVOS = UserMapper.mapWithProfileAvatar(usersList);
                fragment.usersDataLoaded(userMVOS);
            }
        });
    }
}
