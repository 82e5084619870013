/*
 * Works out on a background thread which operations the current user may perform on a comment, and
 * reports the answer on the post-execution thread. execute stores the comment, project and
 * callback in fields and hands this Runnable to the ThreadExecutor. run loads the current user,
 * resolves their membership in the project, then picks a callback. Because the inputs live in
 * fields, a second execute before run starts overwrites what the first one set.
 */
package com.mivarix.domain.usecases.comments

import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.data.storage.me.MeLocalRepository
import com.mivarix.data.storage.memberships.MembershipLocalRepository
import com.mivarix.data.storage.memberships.MembershipsServerRepository
import com.mivarix.domain.entities.Comment
import com.mivarix.domain.entities.Me
import com.mivarix.domain.entities.Membership
import com.mivarix.domain.entities.Project
import com.mivarix.domain.executor.PostExecutionThread
import com.mivarix.domain.executor.ThreadExecutor

import javax.inject.Inject

class CheckAvailableCommentOperationsUseCase @Inject constructor(
        private val membershipLocalRepository: MembershipLocalRepository,
        private val membershipsServerRepository: MembershipsServerRepository,
        private val meLocalRepository: MeLocalRepository,
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread) : Runnable {

    private var project: Project? = null
    private var comment: Comment? = null
    private var callback: Callback? = null


    fun execute(comment: Comment, project: Project, callback: Callback) {
        this.comment = comment
        this.project = project
        this.callback = callback

        threadExecutor.execute(this)
    }

    override fun run() {
        try {
            // With no stored user, run returns without any callback. A RepositoryOperationError is
            // also swallowed, so the caller simply hears nothing in either case.
            val me = meLocalRepository.getMe() ?: return
            val membership = getMembership(me)

            checkAvailableOperations(comment, me, membership)
        } catch (e: RepositoryOperationError) {
            // Nothing
        }
    }

    /**
     * Delete is allowed for organization administrators or the comment's author, and edit only for
     * the author. So the author gets onCanDeleteAndEdit, an administrator who is not the author
     * gets onCanDelete, and anyone else gets no callback.
     */
    private fun checkAvailableOperations(comment: Comment?, me: Me, membership: Membership?) {
        if (!canDelete(comment, me, membership)) {
            return
        } else if (checkCanEdit(comment, me)) {
            notifyCanDeleteAndEdit()
        } else {
            notifyCanDelete()
        }
    }

    @Throws(RepositoryOperationError::class)
    private fun getMembership(me: Me): Membership {
        val membership = membershipLocalRepository.get(me, project!!)

        if (!membership.isAnUnknownMembership()) {
            return membership
        } else {
            // The return value of the server fetch is discarded. The membership is then read again
            // from local storage, and that second read is what gets returned.
            membershipsServerRepository.getMemberships()
            return membershipLocalRepository.get(me, project!!)
        }
    }

    /**
     * && binds tighter than ||, so this reads as "is an administrator member" or "wrote the
     * comment". A null membership therefore still allows delete for the author.
     */
    private fun canDelete(comment: Comment?, me: Me, membership: Membership?) =
            membership != null && membership.isOrganizationAdministrator() || comment!!.isAuthor(me)

    private fun checkCanEdit(comment: Comment?, me: Me) =
            comment!!.isAuthor(me)

    private fun notifyCanDeleteAndEdit() {
        postExecutionThread.post { callback!!.onCanDeleteAndEdit() }
    }

    private fun notifyCanDelete() {
        postExecutionThread.post { callback!!.onCanDelete() }
    }


    interface Callback {

        fun onCanDelete()

        fun onCanDeleteAndEdit()

    }

}
