/*
 * Builder for the conversation author entry. It overrides setAuthorFullName to append a localized
 * suffix after the name, separated by a space, and writes straight into the inherited
 * authorCommentMVO.
 */
package com.mivarix.presentation.comments;

import com.mivarix.Application;
import com.mivarix.R;

public class ConversationAuthorCommentMVO extends AuthorCommentMVO {

    public static class Builder extends AuthorCommentMVO.Builder {
        public Builder(AuthorCommentMVO comment) {
            super(comment);
        }

        @Override
        public AuthorCommentMVO.Builder setAuthorFullName(String fullName) {
            authorCommentMVO.authorFullName = String.format("%s %s", fullName,
                    Application.getContext().getString(R.string.created_this_conversation));
            return this;
        }
    }
}
