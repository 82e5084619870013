/*
 * Assembles a CommentDetails from comments, files and lookup tables that are already loaded.
 * Comments and files are first passed through the token facilitator; everything else goes to the
 * builder unchanged. For comments, the return value of CommentMapper.update is ignored and the
 * same list is handed on. For files, the value returned by FilesMapper.update is kept and indexed
 * by serverId in a new LongSparseArray.
 */
package com.mivarix.domain.usecases.comments

import androidx.collection.LongSparseArray

import com.mivarix.data.storage.comments.CommentMapper
import com.mivarix.data.storage.files.FilesMapper
import com.mivarix.data.storage.files.TokenFacilitator
import com.mivarix.domain.entities.Comment
import com.mivarix.domain.entities.CommentDetails
import com.mivarix.domain.entities.Conversation
import com.mivarix.domain.entities.File
import com.mivarix.domain.entities.Note
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.User

object CommentDetailsMapper {

    fun buildDetails(comments: List<Comment>, files: List<File>, parentComments: LongSparseArray<Comment>,
                            commentUsers: LongSparseArray<User>, mentionedUsers: Map<String, User>,
                            linkedTasks: LongSparseArray<Task>, linkedConversations: LongSparseArray<Conversation>,
                            linkedNotes: LongSparseArray<Note>, tokenFacilitator: TokenFacilitator): CommentDetails {
        val builder = CommentDetails.Builder()
        builder.setComments(updateCommentsWithToken(comments, tokenFacilitator))
        builder.setFiles(updateFilesWithToken(files, tokenFacilitator))
        builder.setParentComments(parentComments)
        builder.setCommentUsers(commentUsers)
        builder.setMentionedUsers(mentionedUsers)
        builder.setLinkedTasks(linkedTasks)
        builder.setLinkedConversations(linkedConversations)
        builder.setLinkedNotes(linkedNotes)

        return builder.build()
    }

    private fun updateCommentsWithToken(comments: List<Comment>, tokenFacilitator: TokenFacilitator): List<Comment> {
        for (comment in comments) {
            CommentMapper.update(comment, tokenFacilitator)
        }

        return comments
    }

    private fun updateFilesWithToken(files: List<File>, tokenFacilitator: TokenFacilitator): LongSparseArray<File> {
        val array = LongSparseArray<File>()
        for (file in files) {
            val updatedFile = FilesMapper.update(file, tokenFacilitator)
            // The key is the input file's serverId, so if two files share a serverId only the
            // later one remains. The !! throws if FilesMapper.update returns null.
            array.put(file.serverId, updatedFile!!)
        }

        return array
    }

}
