/*
 * Creates a comment on a task or conversation, optionally with attached files, on the
 * ThreadExecutor. execute fills the fields and schedules this Runnable. run then resolves the
 * item's server id, stores the attachments locally and uploads them, and adds the uploaded bytes
 * to the subscription's storage usage. Last, it stores the comment locally and sends that stored
 * copy to the server. A RepositoryOperationError anywhere except a single file upload ends the run
 * silently.
 */
package com.mivarix.domain.usecases.comments

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.comments.CommentMapper
import com.mivarix.data.storage.comments.CommentsLocalRepository
import com.mivarix.data.storage.comments.CommentsServerRepository
import com.mivarix.data.storage.conversations.ConversationsLocalRepository
import com.mivarix.data.storage.files.FilesLocalRepository
import com.mivarix.data.storage.files.FilesMapper
import com.mivarix.data.storage.files.FilesServerRepository
import com.mivarix.data.storage.me.MeLocalRepository
import com.mivarix.data.storage.tasks.TasksLocalRepository
import com.mivarix.domain.entities.Comment
import com.mivarix.domain.entities.File
import com.mivarix.domain.entities.Project
import com.mivarix.domain.entities.TargetType
import com.mivarix.domain.executor.ThreadExecutor
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic
import com.mivarix.domain.usecases.subscriptions.UpdateSubscriptionLogic

import javax.inject.Inject

class CreateCommentUseCase @Inject constructor(
        private val getSubscriptionLogic: GetSubscriptionLogic,
        private val updateSubscriptionLogic: UpdateSubscriptionLogic,
        private val meLocalRepository: MeLocalRepository,
        private val taskLocalRepository: TasksLocalRepository,
        private val conversationLocalRepository: ConversationsLocalRepository,
        private val filesLocalRepository: FilesLocalRepository,
        private val filesServerRepository: FilesServerRepository,
        private val commentsLocalRepository: CommentsLocalRepository,
        private val commentsServerRepository: CommentsServerRepository,
        private val threadExecutor: ThreadExecutor) : Runnable {

    private var project: Project? = null
    private var itemLocalId: Long = 0
    private lateinit var itemTargetType: TargetType
    private var comment: Comment? = null
    private var filesAttached: List<File>? = null


    fun execute(project: Project, itemId: Long, itemType: TargetType, comment: Comment,
                filesAttached: List<File>) {
        this.project = project
        this.itemLocalId = itemId
        this.itemTargetType = itemType
        this.comment = comment
        this.filesAttached = filesAttached

        threadExecutor.execute(this)
    }

    /**
     * Comment-only entry point: the target type comes from the comment and no files are attached,
     * so run never calls storeFilesInServer. project is not set here and keeps its previous value,
     * which is null on a fresh instance.
     */
    fun execute(itemId: Long, comment: Comment) {
        this.itemLocalId = itemId
        this.itemTargetType = comment.targetType
        this.comment = comment
        this.filesAttached = emptyList()

        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            val itemServerId = getItemServerId()
            val localFiles = getLocalStoredFiles(filesAttached, itemServerId)
            // Uploads finish, or fail, before the comment is stored, so the comment is created
            // only after every attachment has been tried.
            if (localFiles.isNotEmpty()) {
                storeFilesInServer(localFiles)
            }

            storeComment(itemServerId, localFiles)
        } catch (repositoryOperationError: RepositoryOperationError) {
        }
    }

    @Throws(RepositoryOperationError::class)
    private fun getItemServerId(): Long {
        // Only TASK is looked up in the task repository; every other target type is treated as a
        // conversation.
        return if (itemTargetType === TargetType.TASK) taskLocalRepository.getItemServerId(itemLocalId)
        else {
            conversationLocalRepository.getItemServerId(itemLocalId)
        }
    }

    @Throws(RepositoryOperationError::class)
    private fun storeComment(itemServerId: Long, localFiles: List<File>) {
        val localStoredComment = getLocalStoredComment(comment, localFiles, itemServerId)
        commentsServerRepository.storeComment(localStoredComment)
    }

    /**
     * Each attachment is first tagged with the item's server id by FilesMapper.update and then
     * created in local storage. The returned local copies, not the input list, are what get
     * uploaded and linked to the comment. The !! fails if the mapper returns null.
     */
    private fun getLocalStoredFiles(filesAttached: List<File>?, itemServerId: Long): List<File> {
        return FilesMapper.update(filesAttached, itemServerId)!!
                .map { filesLocalRepository.createFile(it) }
    }

    @Throws(RepositoryOperationError::class)
    private fun getLocalStoredComment(comment: Comment?, localFiles: List<File>, itemServerId: Long): Comment {
        val me = meLocalRepository.me
        // The comment is linked to the local files and the item's server id, then saved locally
        // with the current user. The copy that comes back from local storage is the one sent to
        // the server.
        val updatedComment = CommentMapper.update(comment, localFiles, itemServerId)

        return commentsLocalRepository.storeComment(updatedComment, me)
    }

    /**
     * Each upload is tried separately, and a failed file is skipped without counting its size. For
     * example, files of 100 and 250 bytes where the second fails add 100. The subscription update
     * still runs with 0 if every upload fails.
     */
    private fun storeFilesInServer(files: List<File>) {
        var totalSize: Long = 0
        for (file in files) {
            try {
                filesServerRepository.uploadFile(file)
                totalSize += file.size
            } catch (repositoryOperationError: RepositoryOperationError) {
            }
        }

        val subscription = getSubscriptionLogic.execute(project)
        updateSubscriptionLogic.updateStorage(subscription, totalSize)
    }

}
