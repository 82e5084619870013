/*
 * Holds the display fields common to every notification list item. Subclasses fill the protected
 * fields, and the public getters expose them read-only to renderers. The id doubles as the
 * RendererItem id, which the list screen reads to choose which notifications to dismiss.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;

public abstract class NotificationMVO implements RendererItem {
    protected long id;
    protected long createdAt;
    protected long updatedAt;
    protected String title;
    protected ProjectMVO project;
    /**
     * Kind and local id of the item a comment belongs to, read back through getCommentTargetType
     * and getCommentTargetLocalId.
     */
    protected TargetTypeMVO comment_target_type;
    protected long comment_target_local_id;
    protected UserMVO user;

    @Override
    public long getId() {
        return id;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getTitle() {
        return title;
    }

    public ProjectMVO getProject() {
        return project;
    }

    public TargetTypeMVO getCommentTargetType() {
        return comment_target_type;
    }

    public long getCommentTargetLocalId() {
        return comment_target_local_id;
    }

    public UserMVO getUser() {
        return user;
    }
}
