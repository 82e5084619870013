/*
 * Author-comment view model whose builder stores the author's name followed by a space and the
 * localized created_this_task string. The string is read through the application context, which
 * must be available when the setter runs.
 */
package com.mivarix.presentation.comments;

import com.mivarix.Application;
import com.mivarix.R;

public class TaskAuthorCommentMVO extends AuthorCommentMVO {

    public static class Builder extends AuthorCommentMVO.Builder {

        public Builder(AuthorCommentMVO authorCommentMVO) {
            super(authorCommentMVO);
        }

        @Override public AuthorCommentMVO.Builder setAuthorFullName(String fullName) {
            authorCommentMVO.authorFullName = String.format(
                    "%s %s",
                    fullName,
                    Application.getContext().getString(R.string.created_this_task)
            );
            return this;
        }

    }

}
