/*
 * Converts stored user rows into User objects and copies a User's fields onto an existing or new
 * row before it is saved.
 */
package com.mivarix.data.storage.orm.users;

import com.mivarix.data.storage.orm.entity.UserEntity;
import com.mivarix.domain.entities.User;

import java.util.ArrayList;
import java.util.List;

public class UserEntityMapper {

    /**
     * Keeps the input order and size; a null list throws NullPointerException at size().
     */
    public static List<User> map(List<UserEntity> usersEntities) {
        List<User> users = new ArrayList<>(usersEntities.size());
        for (UserEntity entity : usersEntities)
            users.add(map(entity));
        return users;
    }

    /**
     * Copies every field, including the local id and the connection status.
     */
    public static User map(UserEntity entity) {

        User.Builder userEntityBuilder = new User.Builder();

        userEntityBuilder.setId(entity.id)
                .setServerId(entity.serverId)
                .setCreatedAt(entity.createdAt)
                .setUpdatedAt(entity.updatedAt)
                .setAvatar(entity.avatar)
                .setDeleted(entity.deleted)
                .setFirstName(entity.firstName)
                .setLastName(entity.lastName)
                .setUsername(entity.username)
                .setConnectionStatus(entity.connectionStatus)
                .setEmail(entity.email);

        return userEntityBuilder.build();
    }

    /**
     * Mutates and returns the given entity; it does not touch the local id or the connection
     * status, so an existing row keeps its id and stored status when updated.
     */
    public static UserEntity updateEntity(UserEntity entityToUpdate, User entity) {

        entityToUpdate.serverId = entity.getServerId();
        entityToUpdate.createdAt = entity.getCreatedAt();
        entityToUpdate.updatedAt = entity.getUpdatedAt();
        entityToUpdate.avatar = entity.getAvatar();
        entityToUpdate.deleted = entity.isDeleted();
        entityToUpdate.firstName = entity.getFirstName();
        entityToUpdate.lastName = entity.getLastName();
        entityToUpdate.username = entity.getUsername();
        entityToUpdate.email = entity.getEmail();

        return entityToUpdate;
    }


}
