package com.mivarix.domain.usecases.users;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Item;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;

import java.util.List;

import javax.inject.Inject;

/**
 * Logic class that retrieves the local project users in the form of a map, keyed by user server
 * id.
 *
 */
public class GetLocalUsersMapLogic {

  private final UsersLocalRepository usersLocalRepository;
  private final ProjectsLocalRepository projectsLocalRepository;

  @Inject public GetLocalUsersMapLogic(UsersLocalRepository usersLocalRepository,
      ProjectsLocalRepository projectsLocalRepository) {
    this.usersLocalRepository = usersLocalRepository;
    this.projectsLocalRepository = projectsLocalRepository;
  }

  /**
   * Get users locally by project and then format list into a map.
   *
   * @param item the item that we need the users. We get the project locally from the item project
   * id.
   * @return the map of local users of the item project, keyed by user server id.
   */
  public LongSparseArray<User> execute(Item item) {
    // The project is found by its server id, but users are looked up by the project's local id.
    // The two ids are not interchangeable.
    Project project = projectsLocalRepository.getProjectByServerId(item.getProjectId());
    List<User> localUserList = usersLocalRepository.getUsersByProjectLocalId(project.getId());
    // Capacity is set to the list size, so the map does not grow while filling.
    LongSparseArray<User> localUsersMap = new LongSparseArray<>(localUserList.size());
    for (User user : localUserList) {
      // Keyed by user server id. If two users share a server id, the later one in the list
      // replaces the earlier.
      localUsersMap.put(user.getServerId(), user);
    }
    return localUsersMap;
  }
}
