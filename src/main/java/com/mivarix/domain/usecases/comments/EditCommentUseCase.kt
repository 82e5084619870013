/*
 * Edits a comment off the calling thread: execute stores the comment and hands this Runnable to
 * the thread executor, whose run saves the edit locally first and then sends the locally returned
 * comment to the server repository.
 */
package com.mivarix.domain.usecases.comments

import com.mivarix.data.storage.comments.CommentsLocalRepository
import com.mivarix.data.storage.comments.CommentsServerRepository
import com.mivarix.domain.entities.Comment
import com.mivarix.domain.executor.ThreadExecutor

import javax.inject.Inject

class EditCommentUseCase @Inject constructor(private val commentsLocalRepository: CommentsLocalRepository,
                                             private val commentsServerRepository: CommentsServerRepository,
                                             private val threadExecutor: ThreadExecutor) : Runnable {

    /**
     * Shared by execute and run, so a second execute before a pending run starts replaces the
     * comment that run will read.
     */
    private lateinit var comment: Comment

    fun execute(comment: Comment) {
        this.comment = comment
        threadExecutor.execute(this)
    }

    override fun run() {
        val comment = commentsLocalRepository.editComment(comment!!)
        commentsServerRepository.editComment(comment)
    }
}
