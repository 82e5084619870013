/*
 * Picks the concrete author-comment builder for a comment target; each builder wraps a fresh empty
 * item that the caller fills and then builds.
 */
package com.mivarix.presentation.comments;

public class AuthorCommentFactory {

    public static AuthorCommentMVO.Builder getBuilder(CommentTarget commentTarget) {
        final AuthorCommentMVO.Builder builder;
        switch (commentTarget) {
            case CONVERSATION:
                builder = new ConversationAuthorCommentMVO.Builder(new ConversationAuthorCommentMVO());
                break;
            case TASK:
                builder = new TaskAuthorCommentMVO.Builder(new TaskAuthorCommentMVO());
                break;
            default:
                // Any target besides CONVERSATION and TASK yields null, so callers must check
                // before chaining setters.
                builder = null;
                break;
        }
        return builder;
    }
}
