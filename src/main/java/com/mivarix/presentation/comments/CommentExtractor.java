/*
 * Contract for turning one domain comment into a display item: canExtract decides whether an
 * extractor applies, and extract builds the item from the comment, its related users and attached
 * files.
 */
package com.mivarix.presentation.comments;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.User;

/*package*/ interface CommentExtractor {

    boolean canExtract(Comment comment);

    CommentMVO extract(Comment comment, Comment previousComment, User previousAuthor,
                       User author, User assigned, User currentAssignedUser, LongSparseArray<File> attachedFiles);
}
