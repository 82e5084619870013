/*
 * Request body for editing a comment; only the body text is sent.
 */
package com.mivarix.data.remote.retrofitapi.comments;

import com.mivarix.domain.entities.Comment;

class EditCommentRequest {

    public String body;

    EditCommentRequest(Comment comment) {
        body = comment.getBody();
    }
}
