/*
 * Deletes a comment locally and then on the server, on the ThreadExecutor. execute stores the
 * comment in a field before scheduling this Runnable.
 */
package com.mivarix.domain.usecases.comments

import com.mivarix.data.storage.comments.CommentsLocalRepository
import com.mivarix.data.storage.comments.CommentsServerRepository
import com.mivarix.domain.entities.Comment
import com.mivarix.domain.executor.ThreadExecutor

import javax.inject.Inject

class DeleteCommentUseCase @Inject constructor(
        private val commentsLocalRepository: CommentsLocalRepository,
        private val commentsServerRepository: CommentsServerRepository,
        private val threadExecutor: ThreadExecutor) : Runnable {

    private var comment: Comment? = null


    fun execute(comment: Comment) {
        this.comment = comment

        threadExecutor.execute(this)
    }

    override fun run() {
        // The server delete receives the object returned by the local delete. When that result is
        // null, the server call is skipped.
        val deletedComment = commentsLocalRepository.deleteComment(comment)

        if (deletedComment != null) {
            commentsServerRepository.deleteComment(deletedComment)
        }
    }

}
