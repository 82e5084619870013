/*
 * Opens CreateTaskActivity with a CreateTaskArguments under the createTaskInfo extra, either set
 * directly by setInfo or built by setUri from a tasks/new/# link. setUri reads a user server id
 * from the URI and, through the lazily created GetUserByServerIdLogic, sets that user on the
 * arguments only when the user exists and is known.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivarix.domain.entities.User;
import com.mivarix.domain.usecases.users.GetUserByServerIdLogic;
import com.mivarix.presentation.tasks.CreateTaskActivity;
import com.mivarix.presentation.tasks.CreateTaskArguments;
import com.mivarix.presentation.users.UserMapper;

import dagger.Lazy;

import javax.inject.Inject;

class CreateTaskNavigation extends UriNavigation {
  /**
   * In tasks/new/#, counting segments from zero puts the user id at 2.
   */
  private static final int ID_FIELD_INDEX_INTO_URI = 2;
  private CreateTaskArguments arguments;
  private final Lazy<GetUserByServerIdLogic> lazyLogic;

  @Inject CreateTaskNavigation(Lazy<GetUserByServerIdLogic> lazyLogic) {
    this.lazyLogic = lazyLogic;
  }

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.CREATE_TASK;
  }

  @Override public void setInfo(Object info) {
    arguments = (CreateTaskArguments) info;
  }

  @Override public void navigate(Context context) {
    Intent intent = new Intent(context, CreateTaskActivity.class);
    intent.putExtra("createTaskInfo", arguments);
    context.startActivity(intent);
  }

  @Override public void setUri(Uri uri) {
    long idFromUri = getFilterFromUri(uri, ID_FIELD_INDEX_INTO_URI);
    CreateTaskArguments.Builder builder = new CreateTaskArguments.Builder();
    if (idFromUri != -1) {
      User user = lazyLogic.get().execute(idFromUri);
      if (user != null && user.isAKnownUser()) {
        builder.setUser(UserMapper.map(user));
      }
    }
    // Arguments are built even when the id is -1 or the user is unknown. navigate then still opens
    // the screen, just without a user.
    arguments = builder.build();
  }

  @Override public String getPath() {
    return "tasks/new/#";
  }
}
