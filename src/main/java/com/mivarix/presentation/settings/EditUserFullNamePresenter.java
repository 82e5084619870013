/*
 * Sends a new first and last name to the update use case. On success it maps the returned Me
 * entity to a UserMVO and passes it to the registered listener. Only the most recently set
 * listener is kept.
 */
package com.mivarix.presentation.settings;

import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.usecases.me.UpdateMeFullNameUseCase;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import javax.inject.Inject;

public class EditUserFullNamePresenter {

  private final UpdateMeFullNameUseCase updateMeFullNameUseCase;

  /**
   * Remains null until set, and success results are dropped while it is null.
   */
  private OnResultListener onResultListener;

  @Inject EditUserFullNamePresenter(UpdateMeFullNameUseCase updateMeFullNameUseCase) {
    this.updateMeFullNameUseCase = updateMeFullNameUseCase;
  }

  void setOnResultListener(OnResultListener listener) {
    this.onResultListener = listener;
  }

  public void setFullName(String firstName, String lastName) {
    // Each call passes its own callback. That callback reads onResultListener when it fires, so it
    // sees whichever listener is current at that moment.
    updateMeFullNameUseCase.execute(firstName, lastName, new UpdateMeFullNameUseCase.Callback() {
      @Override public void onSuccess(Me me) {
        // With no listener, the mapping to UserMVO is skipped entirely.
        if (onResultListener != null) {
          UserMVO userMVO = UserMapper.map(me);
          onResultListener.onUpdatedInfo(userMVO);
        }
      }

      @Override public void onError(ErrorBundle errorBundle) {

      }
    });
  }

  interface OnResultListener {

    void onUpdatedInfo(UserMVO userMVO);
  }
}
