/*
 * Gathers what is needed to show the comments on one item and passes it all to
 * CommentDetailsMapper. It loads the item's comments by target type and server id, and lets the
 * text processor fill the highlight, task, conversation and note maps from the comment bodies. It
 * then loads the item's files and builds two id-keyed lookup maps: one of parent comments and one
 * of the users the comments refer to. The add helpers query a repository only for ids not already
 * in their map, so repeated ids across comments are not fetched again once stored.
 */
package com.mivarix.domain.usecases.comments

import androidx.collection.LongSparseArray

import com.mivarix.data.storage.comments.CommentsLocalRepository
import com.mivarix.data.storage.files.FilesLocalRepository
import com.mivarix.data.storage.files.TokenFacilitator
import com.mivarix.data.storage.people.PeopleLocalRepository
import com.mivarix.data.storage.users.UsersLocalRepository
import com.mivarix.domain.TextProcessor
import com.mivarix.domain.entities.Comment
import com.mivarix.domain.entities.CommentDetails
import com.mivarix.domain.entities.Conversation
import com.mivarix.domain.entities.Item
import com.mivarix.domain.entities.Note
import com.mivarix.domain.entities.Task
import com.mivarix.domain.entities.User

import javax.inject.Inject

class GetCommentDetailsLogic @Inject
constructor(private val filesLocalRepository: FilesLocalRepository,
            private val usersLocalRepository: UsersLocalRepository,
            private val peopleLocalRepository: PeopleLocalRepository,
            private val commentsLocalRepository: CommentsLocalRepository,
            private val textProcessor: TextProcessor,
            private val tokenFacilitator: TokenFacilitator) {

    fun execute(item: Item): CommentDetails {
        val comments = commentsLocalRepository.getCommentsByTargetTypeAndServerId(item.type, item.serverId)

        val shouldHighlight = HashMap<String, User>()

        val taskContainer = LongSparseArray<Task>()
        val conversationContainer = LongSparseArray<Conversation>()
        val noteContainer = LongSparseArray<Note>()

        val texts = getTextsToProcess(comments)
        // The four maps are created empty, filled in place from the comment texts, and then handed
        // to the mapper as they are.
        textProcessor.addItemsToMaps(texts, taskContainer, conversationContainer, noteContainer, shouldHighlight)

        val files = filesLocalRepository.getFiles(item)

        return CommentDetailsMapper.buildDetails(comments,
                files,
                getParentCommentsMap(comments),
                getCommentUsersMap(comments),
                shouldHighlight, taskContainer, conversationContainer, noteContainer, tokenFacilitator)
    }

    private fun getParentCommentsMap(comments: List<Comment>): LongSparseArray<Comment> {
        val container = LongSparseArray<Comment>()
        for (comment in comments) {
            if (comment.hasValidParentComment()) {
                addParentCommentToMap(container, comment.parentCommentId)
            }
        }
        return container
    }

    // Authors are keyed by user id and assignees by person id in the same map, so if the two ids
    // are equal, whichever entry is stored first is kept.
    private fun getCommentUsersMap(comments: List<Comment>): LongSparseArray<User> {
        val container = LongSparseArray<User>()
        for (comment in comments) {
            if (comment.hasValidAuthor()) {
                addUserToMap(container, comment.userId)
            }
            if (comment.hasValidAssignee()) {
                addPersonToMap(container, comment.assignedId)
            }
            if (comment.hasValidPreviousAssignee()) {
                addPersonToMap(container, comment.previousAssignedId)
            }
        }

        return container
    }

    private fun addParentCommentToMap(container: LongSparseArray<Comment>, parentCommentId: Long) {
        // containsComment is true when the id is absent, so only unmapped ids reach the
        // repository. A parent not found locally is left out, and it is looked up again for the
        // next comment that has the same parent.
        if (container.containsComment(parentCommentId)) {
            val parentComment = commentsLocalRepository.getCommentByServerId(parentCommentId)
            if (parentComment != null) {
                container.put(parentCommentId, parentComment)
            }
        }
    }

    private fun addUserToMap(container: LongSparseArray<User>, userId: Long) {
        // Author ids are resolved directly as user server ids, while assignee ids in
        // addPersonToMap go through the people repository first.
        if (container.containsUser(userId)) {
            val user = usersLocalRepository.getUserByServerId(userId)
            container.put(userId, user)
        }
    }

    private fun addPersonToMap(container: LongSparseArray<User>, userId: Long) {
        if (container.containsUser(userId)) {
            val person = peopleLocalRepository.getUserByPersonId(userId)
            val user: User
            // When no person matches the id, a default user for that id is stored, so every valid
            // assignee still gets an entry.
            if (person != null) {
                user = usersLocalRepository.getUserByServerId(person.userId)
            } else {
                user = usersLocalRepository.getDefaultUser(userId)
            }
            container.put(userId, user)
        }
    }

    // True when the key is not in the array yet.
    fun LongSparseArray<User>.containsUser(userId: Long): Boolean {
        return indexOfKey(userId) < 0
    }

    // True when the key is not in the array yet.
    fun LongSparseArray<Comment>.containsComment(parentCommentId: Long): Boolean {
        return indexOfKey(parentCommentId) < 0
    }

    private fun getTextsToProcess(comments: List<Comment>): List<String> {
        // Comments with no body are dropped, so this list can be shorter than the comment list and
        // does not line up with it by index.
        return comments.filter { it.body != null }.mapNotNull { it.body }
    }
}
