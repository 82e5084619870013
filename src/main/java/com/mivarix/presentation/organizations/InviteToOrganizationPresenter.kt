/*
 * Loads the user's contacts into the fragment and sends organization invitations built from a
 * typed email plus any selected contacts. onViewCreated shows loading and starts the contacts
 * fetch; its callback renders the mapped list and hides loading. setOrganizationId has to be
 * called before invite, because invite sends whatever id is held at that moment. Invitation
 * results come back through a second callback, which reaches the fragment only while it reports
 * itself ready.
 */
package com.mivarix.presentation.organizations

import com.mivarix.domain.entities.Contact
import com.mivarix.domain.entities.ErrorBundle
import com.mivarix.domain.entities.User
import com.mivarix.domain.usecases.contacts.GetContactsUseCase
import com.mivarix.domain.usecases.invites.InviteToOrganizationUseCase
import com.mivarix.instrumentation.analytics.TrackingManager
import com.mivarix.instrumentation.analytics.event.legacy.InviteToOrganizationEvent
import com.mivarix.presentation.BasePresenter
import com.mivarix.presentation.RendererItem
import com.mivarix.presentation.RendererSelectableItem
import com.mivarix.presentation.users.UserMapper
import javax.inject.Inject

class InviteToOrganizationPresenter @Inject internal constructor(
    private val fragment: InviteToOrganizationFragment,
    private val inviteToOrganizationUseCase: InviteToOrganizationUseCase,
    private val getContactsUseCase: GetContactsUseCase,
    private val trackingManager: TrackingManager
) : BasePresenter() {

    /**
     * Stays 0 until setOrganizationId is called.
     */
    private var organizationId: Long = 0

    private val contactsCallback = object : GetContactsUseCase.Callback {
        override fun onResultProduced(contacts: List<Contact>) {
            fragment.renderList(ContactsMapper.map(contacts))
            fragment.hideLoading()
        }
        // Only the loading indicator is hidden; the list is left unchanged and no error is shown.
        override fun onError(errorBundle: ErrorBundle) {
            fragment.hideLoading()
        }
    }

    /**
     * Each result is dropped when fragment.isReady() is false, so a late result cannot touch a
     * view that is gone.
     */
    private val orgInvitationCallback = object : InviteToOrganizationUseCase.Callback {

        override fun onInviteQuotaExceeded(limit: Long) {
            if (fragment.isReady()) {
                fragment.onInviteQuotaExceeded(limit)
            }
        }

        override fun onNotEnoughInvitations(available: Long) {
            if (fragment.isReady()) {
                fragment.onNotEnoughInvitations(available)
            }
        }

        override fun onInviteSuccessfullyCreated() {
            if (fragment.isReady()) {
                fragment.activity?.finish()
            }
        }
    }

    fun onViewCreated() {
        fragment.showLoading()
        getContactsUseCase.execute(contactsCallback)
    }

    fun setOrganizationId(organizationId: Long) {
        this.organizationId = organizationId
    }

    fun invite(textEmail: String, selectedContacts: List<RendererItem>) {
        val list = createUserList(textEmail, selectedContacts)
        inviteToOrganizationUseCase.execute(list, organizationId, orgInvitationCallback)
        // Sent right after execute is started, so it counts invite attempts rather than successful
        // invites.
        trackingManager.sendEvent(InviteToOrganizationEvent())
    }

    private fun createUserList(textEmail: String,
                               selectedContacts: List<RendererItem>): List<User> {
        // Every selected item must be a RendererSelectableItem wrapping a ContactMVO; any other
        // type throws ClassCastException.
        val users = selectedContacts
                .map { it as RendererSelectableItem }
                .map { it.rendererItem as ContactMVO }
                .map { UserMapper.map(it) }

        // The typed email always comes first, then contacts in selection order, with no
        // de-duplication; one email and two selected contacts give a three-user list.
        return listOf(UserMapper.map(textEmail)) + users
    }
}
