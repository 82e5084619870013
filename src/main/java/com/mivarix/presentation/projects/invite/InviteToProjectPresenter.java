/*
 * Drives InviteToProjectFragment by loading contacts for its list and sending invitations for one
 * project. The fragment calls setProjectId, and once contacts permission is granted it calls
 * onViewCreated. That shows loading and runs GetContactsUseCase with a callback that maps and
 * renders the result. invite turns the typed email and the selected contacts into one user list
 * and runs InviteToProjectUseCase, whose callbacks report back only while the fragment reports
 * ready.
 */
package com.mivarix.presentation.projects.invite;

import com.mivarix.domain.entities.Contact;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.usecases.contacts.GetContactsUseCase;
import com.mivarix.domain.usecases.invites.InviteToProjectUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.InviteToProjectEvent;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.RendererSelectableItem;
import com.mivarix.presentation.organizations.ContactMVO;
import com.mivarix.presentation.organizations.ContactsMapper;
import com.mivarix.presentation.users.UserMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteToProjectPresenter extends BasePresenter {

	private final InviteToProjectFragment fragment;
	private final InviteToProjectUseCase inviteToProjectUseCase;
	private final GetContactsUseCase getContactsUseCase;
	private final TrackingManager trackingManager;

	/**
	 * Zero until setProjectId is called; invite sends whatever value is stored.
	 */
	private long projectId;

	@Inject
	InviteToProjectPresenter(InviteToProjectFragment fragment,
							 InviteToProjectUseCase inviteToProjectUseCase,
							 GetContactsUseCase getContactsUseCase,
							 TrackingManager trackingManager) {
		this.fragment = fragment;
		this.inviteToProjectUseCase = inviteToProjectUseCase;
		this.getContactsUseCase = getContactsUseCase;
		this.trackingManager = trackingManager;
	}


	private GetContactsUseCase.Callback getCallback() {
		return new GetContactsUseCase.Callback() {
			@Override
			public void onResultProduced(List<Contact> result) {
				fragment.renderList(ContactsMapper.map(result));
				fragment.hideLoading();
			}

			@Override
			public void onError(ErrorBundle errorBundle) {
				// On error the loading indicator is hidden and the list is left as it was.
				fragment.hideLoading();
			}
		};
	}

	void onViewCreated() {
		fragment.showLoading();
		getContactsUseCase.execute(getCallback());
	}

	void setProjectId(long projectId) {
		this.projectId = projectId;
	}

	public void invite(String emailString, List<RendererItem> selectedContacts) {
		int extra = emailString.isEmpty() ? 0 : 1;
		// Sized for the selected contacts plus one for a non-empty email. Example: an email and
		// two contacts give three users, the email first and then the contacts in selection order.
		final List userList = new ArrayList<>(selectedContacts.size() + extra);
		if (!emailString.isEmpty()) {
			userList.add(UserMapper.map(emailString));
		}

		for (RendererItem contactItem : selectedContacts) {
			// Each selected item must be a RendererSelectableItem wrapping a ContactMVO, otherwise
			// this cast throws.
			ContactMVO contact = (ContactMVO) ((RendererSelectableItem) contactItem).getRendererItem();
			userList.add(UserMapper.map(contact));
		}

		inviteToProjectUseCase.execute(userList, projectId, new InviteToProjectUseCase.Callback() {
			@Override
			public void onInviteQuotaExceeded(long limit) {
				if (fragment.isReady()) {
					fragment.onInviteQuotaExceeded(limit);
				}
			}

			@Override
			public void onNotEnoughInvitations(long toInvite) {
				if (fragment.isReady()) {
					fragment.onNotEnoughInvitations(toInvite);
				}
			}

			@Override
			public void onInviteSuccessfullyCreated() {
				if (fragment.isReady()) {
					// The same userList that was sent is passed through UserMapper.mapFromDTO to
					// build the result returned to the caller.
					fragment.finishWithResult(UserMapper.mapFromDTO(userList));
				}
			}
		});
		// Sent after execute returns, whichever callback fires, so the event does not depend on
		// the outcome.
		trackingManager.sendEvent(new InviteToProjectEvent());
	}
}
