/*
 * Converts domain users, the signed-in Me entity, and chat channels and messages into UserMVO
 * objects, and builds bare User entities that carry only an email. Most overloads share the name
 * map and differ only by argument type. For User and Me, the full name is the first and last names
 * joined by one space; for example, "Ann" and "Lee" give "Ann Lee".
 */
package com.mivarix.presentation.users;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.chat.ChannelMVO;
import com.mivarix.presentation.chat.ChatMessageMVO;
import com.mivarix.presentation.organizations.ContactMVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserMapper {

    /**
     * Unlike map(List), this does not accept a null list; the result list is presized to the
     * input.
     */
    public static List<UserMVO> mapFromDTO(List<User> users) {
        List<UserMVO> mvoList = new ArrayList<>(users.size());
        for(User user: users) {
            mvoList.add(map(user));
        }
        return mvoList;
    }


    /**
     * Same per-user mapping as mapFromDTO, but the result is typed as RendererItem for renderer
     * lists.
     */
    public static List<RendererItem> mapRenderItemFromDTO(List<User> users) {
        List<RendererItem> mvoList = new ArrayList<>(users.size());
        for(User user: users) {
            mvoList.add(map(user));
        }
        return mvoList;
    }

    /**
     * A null list yields an empty list rather than an exception.
     */
    public static List<UserMVO> map(List<User> users) {
        List<UserMVO> userMVOls = new ArrayList<>();
        if (users != null) {
            for (User dtoUser : users) {
                userMVOls.add(map(dtoUser));
            }
        }
        return userMVOls;
    }

    public static UserMVO map(User user) {
        UserMVO.Builder builder = new UserMVO.Builder();
        // The avatar url is the profile avatar url, and the colour id comes from the user itself
        // rather than from its avatar.
        builder.setUserId(user.getId())
                .setFullname(user.getFirstName() + " " + user.getLastName())
                .setAvatarUrl(user.getAvatar().getProfileAvatarUrl())
                .setUseAvatar(user.getAvatar().useAvatar())
                .setUsername(user.getUsername())
                .setFirstName(user.getFirstName())
                .setLastName(user.getLastName())
                .setAvatarColorId(user.getAvatarColorId())
                .setEmail(user.getEmail());
        return builder.build();
    }


    public static UserMVO map(Me user) {
        UserMVO.Builder builder = new UserMVO.Builder();
        // Differs from map(User): the avatar colour id and url come from the avatar object, and
        // email is not set, so getEmail returns null.
        builder.setUserId(user.getId())
                .setFullname(user.getFirstName() + " " + user.getLastName())
                .setAvatarColorId(user.getAvatar().getAvatarColorId())
                .setAvatarUrl(user.getAvatar().getAvatarUrl())
                .setUseAvatar(user.getAvatar().useAvatar())
                .setUsername(user.getUsername())
                .setFirstName(user.getFirstName())
                .setLastName(user.getLastName());
        return builder.build();
    }

    /**
     * Same mapping as map(List): the avatar URL is the user's profile avatar.
     */
    public static List<UserMVO> mapWithProfileAvatar(List<User> users) {
        return map(users);
    }

    /**
     * Keyed by the local user id. If ids repeat, the later user replaces the earlier one.
     */
    public static LongSparseArray<UserMVO> mapWithUserIdKey(List<User> users) {
        LongSparseArray<UserMVO> usersById = new LongSparseArray<>();
        for (User user : users) {
            usersById.put(user.getId(), map(user));
        }
        return usersById;
    }

    /**
     * The other user of a one-to-one channel, from what the channel holds: its local reference id,
     * title and avatar.
     */
    public static UserMVO map(ChannelMVO channel) {
        UserMVO.Builder builder = new UserMVO.Builder();
        // The title fills both the full name and the first name. Username stays null, so
        // isVisibleWith can match only on the title. useAvatar is true only for a url that is
        // non-null and non-empty.
        builder.setUserId(channel.getLocalReferenceId())
                .setFullname(channel.getTitle())
                .setFirstName(channel.getTitle())
                .setAvatarUrl(channel.getAvatarUrl())
                .setUseAvatar(channel.getAvatarUrl() != null && !channel.getAvatarUrl().isEmpty());
        return builder.build();
    }

    /**
     * The sender of a message in the channel, from what the message holds.
     */
    public static UserMVO map(ChannelMVO channel, ChatMessageMVO message) {
        UserMVO.Builder builder = new UserMVO.Builder();
        // The message username fills the full name, first name and username, and the last name
        // stays null. The channel argument is not read.
        builder.setUserId(message.getUserId())
                .setFullname(message.getUsername())
                .setFirstName(message.getUsername())
                .setUsername(message.getUsername())
                .setAvatarUrl(message.getAvatarUrl())
                .setUseAvatar(message.getAvatarUrl() != null && !message.getAvatarUrl().isEmpty());
        return builder.build();
    }

    /**
     * Keeps the domain User, not a UserMVO. Null entries are skipped, and a later user with the
     * same username replaces the earlier one.
     */
    public static Map<String, User> mapWithUsernameKey(List<User> users) {
        Map<String, User> usersByUsername = new HashMap<>();
        User user;
        for (User dtoUser : users) {
            user = dtoUser;
            if (user != null) {
                usersByUsername.put(user.getUsername(), user);
            }
        }
        return usersByUsername;
    }

    /**
     * Builds a User on which only the email is set.
     */
    public static User map(String email) {
        User.Builder builder = new User.Builder();
        builder.setEmail(email);
        return builder.build();
    }

    /**
     * Builds a User on which only the contact's email is set.
     */
    public static User map(ContactMVO contactMVO) {
        User.Builder builder = new User.Builder();
        builder.setEmail(contactMVO.getEmail());
        return builder.build();
    }

}
