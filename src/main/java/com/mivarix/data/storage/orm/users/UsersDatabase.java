/*
 * Reads and writes users in the local database, with helpers that go from a project through its
 * people to their user rows. Lookups by server id, local id or username never return null; a
 * placeholder user is built from a localized string when no row matches. Project user maps are
 * cached in memory for five minutes per project. Both store methods upsert by server id and then
 * notify observers.
 */
package com.mivarix.data.storage.orm.users;

import android.content.Context;

import androidx.collection.LongSparseArray;

import com.mivarix.R;
import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.orm.PersonsORMController;
import com.mivarix.data.storage.orm.ProjectsORMController;
import com.mivarix.data.storage.orm.UsersORMController;
import com.mivarix.data.storage.orm.entity.PersonEntity;
import com.mivarix.data.storage.orm.entity.UserEntity;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.entities.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UsersDatabase extends ObservableRepository implements UsersLocalRepository {

    /**
     * Five minutes, 5 * 60 * 1000 = 300000 ms.
     */
    private static final long VALID_PERIOD_IN_MILLIS = 5 * 60 * 1000;

    private final Context context;
    /**
     * Both maps are keyed by project local id: the first holds the cached user map, the second the
     * time at which it expires.
     */
    private Map<Long, Map<Long, User>> mapUsersCacheByProject = new HashMap<>();
    private Map<Long, Long> usersMapValidTime = new HashMap<>();

    @Inject
    public UsersDatabase(Context context){
        this.context = context;
    }

    @Override
    public List<User> getUsersByProjectLocalId(long projectLocalId) {

        ProjectsORMController projectsORMController = new ProjectsORMController();
        PersonsORMController pController = new PersonsORMController();
        UsersORMController uController = new UsersORMController();

        long projectServerId = projectsORMController.getProjectByLocalId(projectLocalId).serverId;
        // People are looked up by the project's server id, not its local id.
        List<PersonEntity> personEntityList = pController.getPeopleByProject(projectServerId);
        return UserEntityMapper.map(getUserEntities(personEntityList, uController));

    }

    @Override
    public Map<Long,User> getUsersMapByProjectLocalId(long projectLocalId) {

        // Rebuild the cached map for this project when missing or expired
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        // A map built at time T expires at T + 300000, so a call at T + 299999 returns it from the
        // cache and a call at T + 300001 rebuilds it; storeUser and storeUsers do not clear this
        // cache.
        if(!usersMapValidTime.containsKey(projectLocalId) || usersMapValidTime.get(projectLocalId) < currentTimeMillis) {
            Map<Long, User> map = new HashMap<>();
            List<User> users = getUsersByProjectLocalId(projectLocalId);
            for(User user : users) {
                // Keys are server ids; if two users share one, the later user replaces the
                // earlier.
                map.put(user.getServerId(), user);
            }
            mapUsersCacheByProject.put(projectLocalId, map);
            usersMapValidTime.put(projectLocalId, currentTimeMillis + VALID_PERIOD_IN_MILLIS);
        }
        // Returns the cached map itself, so changes a caller makes to it are seen by later calls
        // until it expires.
        return mapUsersCacheByProject.get(projectLocalId);
    }

    @Override
    public List<User> getUsers() {
        return UserEntityMapper.map(new UsersORMController().getAllUsers());
    }

    /**
     * Issues one lookup per person and skips people with no stored user, so the result can be
     * shorter than the person list; order follows the persons.
     */
    private List<UserEntity> getUserEntities(List<PersonEntity> personEntityList, UsersORMController uController) {

        List<UserEntity> userEntityList = new ArrayList<>();
        for(PersonEntity personEntity : personEntityList) {
            UserEntity userEntity = uController.getUserByServerId(personEntity.userServerId);
            if(userEntity != null) {
                userEntityList.add(userEntity);
            }
        }
        return userEntityList;

    }

    @Override
    public void storeUsers(List<User> users) {

        UsersORMController uController = new UsersORMController();

        UserEntity userEntity;
        List<UserEntity> userEntityList = new ArrayList<>(users.size());
        // Loads all users once, so matching each incoming user costs a map lookup instead of a
        // database query.
        LongSparseArray<UserEntity> existingEntities  = getUserEntityMap(uController);
        for (User user : users) {

            // Matching on server id updates an existing row in place so it keeps its local id; a
            // null result means a new row is created.
            userEntity = existingEntities.get(user.getServerId());

            if (userEntity == null)
                userEntity = new UserEntity();

            UserEntityMapper.updateEntity(userEntity, user);

            userEntityList.add(userEntity);

        }

        // All rows are written in one call, then observers get a single notification for every id.
        uController.addOrUpdateUsers(userEntityList);

        notifyDataChanged(ALL_IDS);

    }

    private LongSparseArray<UserEntity> getUserEntityMap(UsersORMController uController) {
        List<UserEntity> list = uController.getAllUsers();
        LongSparseArray<UserEntity> map = new LongSparseArray<>(list.size());
        for (UserEntity userEntity : list) {
            // If two rows share a server id, the last one read wins.
            map.append(userEntity.serverId, userEntity);
        }
        return map;
    }

    @Override
    public User getUserByServerId(long serverId) {

        UsersORMController uController = new UsersORMController();
        UserEntity userEntity = uController.getUserByServerId(serverId);
        // Never returns null: an unknown id yields a placeholder that carries the requested server
        // id.
        return getUserDTOorDefault(serverId, userEntity);

    }

    @Override
    public List<User> getUserByServerIds(long[] userServerIds) {

        List<User> users = new ArrayList<>();

        // A new controller is created for each id.
        for (long serverId : userServerIds) {

            UsersORMController uController = new UsersORMController();

            UserEntity userEntity = uController.getUserByServerId(serverId);

            User user = getUserDTOorDefault(serverId, userEntity);

            // Only users for which isAKnownUser() holds are kept, so the result can be shorter
            // than the id array.
            if (user.isAKnownUser()) {
                users.add(user);
            }

        }

        return users;

    }

    private User getUserDTOorDefault(long serverId, UserEntity userEntity) {

        User user;

        if(userEntity != null) {
            user = UserEntityMapper.map(userEntity);
        }else{
            user = getDefaultUser(serverId);
        }

        return user;
    }

    @Override
    public User getUserByLocalId(long localId) {

        UsersORMController uController = new UsersORMController();
        UserEntity userEntity = uController.getUserByLocalId(localId);
        // -1 is passed as the placeholder's server id because only the local id is known here.
        return getUserDTOorDefault(-1, userEntity);

    }

    @Override
    public User getUserByUsername(String username) {

        UsersORMController uController = new UsersORMController();
        UserEntity userEntity = uController.getUserByUsername(username);
        return getUserDTOorDefault(-1, userEntity);

    }

    @Override
    public void storeUser(User user) {

        UsersORMController uController = new UsersORMController();

        // Upserts by server id, so storing a user whose server id already exists updates that row.
        UserEntity userEntity = uController.getUserByServerId(user.getServerId());
        if (userEntity == null) {
            userEntity = new UserEntity();
        }

        uController.addOrUpdateUser(UserEntityMapper.updateEntity(userEntity, user));
        // updateEntity has set serverId from the user, so observers are notified for that id.
        notifyDataChanged(userEntity.serverId);
    }

    @Override
    public User getDefaultUser(long serverId) {

        String userName = context.getString(R.string.a_mivarix_user);
        // The localized name is split at its first space: a value of "A B C" gives first name "A"
        // and last name "B C", and a value with no space leaves the last name empty.
        String userFirstname = userName.split(" ")[0];
        String userSecondname = userName.substring(userFirstname.length()).trim();

        User.Builder userBuilder = new User.Builder();

        userBuilder
                .setId(-1)
                .setServerId(serverId)
                .setFirstName(userFirstname)
                .setLastName(userSecondname)
                .setUsername("");

        return userBuilder.build();

    }

    @Override
    public LongSparseArray<User> getUsersMap() {

        // Built fresh from all stored users on every call, with no caching; a repeated server id
        // keeps the last user.
        LongSparseArray<User> usersMap = new LongSparseArray<>();

        List<User> users = getUsers();
        for (User user : users) {
            usersMap.put(user.getServerId(), user);
        }

        return usersMap;
    }

}
