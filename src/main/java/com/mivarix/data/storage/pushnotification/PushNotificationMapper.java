/*
 * Builds refreshed copies of stored push notifications. Each update method starts a new builder
 * and copies the stable fields from the original: target type, project id, target id, message and
 * email. It takes the changing fields from newer data and returns a new object. The original is
 * only read through its getters.
 */
package com.mivarix.data.storage.pushnotification;

import com.mivarix.domain.entities.Channel;
import com.mivarix.domain.entities.ChatPushNotification;
import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.ProjectPushNotification;

public class PushNotificationMapper {
    /**
     * Three fields come from the current Notification: the local target id from its comment target
     * local id, the last item message from its body, and the notification id from its id. All
     * other fields are copied from the original, so the original's last item message is replaced.
     */
    public static ProjectPushNotification update(ProjectPushNotification original,
                                                 Notification current) {
        ProjectPushNotification.Builder builder = new ProjectPushNotification.Builder();
        builder.setTargetType(original.getTargetType())
                .setLocalTargetId(current.getCommentTargetLocalId())
                .setProjectId(original.getProjectId())
                .setTargetId(original.getTargetId())
                .setMessage(original.getMessage())
                .setLastItemMessage(current.getBody())
                .setEmail(original.getEmail())
                .setNotificationId(current.getId());
        return builder.build();
    }

    /**
     * The local target id, channel id and channel title come from the channel, and the reference
     * id is set to lastMessageId. The avatar and name fields (image, useGravatar, colorAvatarId,
     * firstName, lastName) are taken from the arguments as given. Channel type and entity id are
     * copied from the original, along with the shared stable fields.
     */
    public static ChatPushNotification update(ChatPushNotification original,
                                              Channel channel,
                                              String image,
                                              boolean useGravatar,
                                              long colorAvatarId,
                                              String firstName,
                                              String lastName,
                                              long lastMessageId) {
        ChatPushNotification.Builder builder = new ChatPushNotification.Builder();
        builder.setTargetType(original.getTargetType())
                .setLocalTargetId(channel.getLocalId())
                .setProjectId(original.getProjectId())
                .setTargetId(original.getTargetId())
                .setMessage(original.getMessage())
                .setEmail(original.getEmail())
                .setChannelType(original.getChannelType())
                .setEntityId(original.getEntityId())
                .setChannelId(channel.getChannelId())
                .setReferenceId(lastMessageId)
                .setChannelTitle(channel.getTitle())
                .setImage(image)
                .setUseGravatar(useGravatar)
                .setColorAvatarId(colorAvatarId)
                .setFirstName(firstName)
                .setLastName(lastName);
        return builder.build();
    }
}
