/*
 * Receives the mapped list of users for display, as ChatsListPresenter delivers it to its
 * fragment.
 */
package com.mivarix.presentation.chat;

import com.mivarix.presentation.users.UserMVO;

import java.util.List;

public interface UserList {

    void usersDataLoaded(List<UserMVO> users);

}
