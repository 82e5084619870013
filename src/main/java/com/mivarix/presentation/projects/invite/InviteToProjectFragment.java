/*
 * Shows the device contacts plus an email field for inviting people into a project, and sends the
 * chosen people to InviteToProjectPresenter. newInstance stores the project id in the arguments.
 * onViewCreated binds the views, passes the id to the presenter, sets up the list and asks for the
 * contacts permission before loading. The presenter calls back into renderList, finishWithResult
 * and the two quota dialogs, while the hosting activity calls setFilter. The invite button label
 * tracks how many people are selected.
 */
package com.mivarix.presentation.projects.invite;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentInviteToListBinding;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.organizations.InviteContactsToRendererBuilder;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.renders.MivarixRVRendererSelectableAdapter;
import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.utils.PermissionUtil;
import com.mivarix.widgets.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteToProjectFragment extends BaseFragment<FragmentInviteToListBinding> {

	public static final String EXTRA_USERS = "USERS";
	/**
	 * Key for the project id in the fragment arguments, written by newInstance and read in
	 * onViewCreated.
	 */
	private static final String PROJECT_ID = "projectId";
	@Inject InviteToProjectPresenter presenter;
	@Inject PermissionUtil permissionUtil;
	@Inject DialogPaywall dialogPaywall;

	RecyclerView list;
	View emptyView;
	AppCompatButton inviteButton;
	AppCompatEditText emailEditText;
	private MivarixRVRendererSelectableAdapter<RendererItem> rendererAdapter;

	public static InviteToProjectFragment newInstance(long projectId) {
		InviteToProjectFragment fragment = new InviteToProjectFragment();
		Bundle bundle = new Bundle();
		bundle.putLong(PROJECT_ID, projectId);
		fragment.setArguments(bundle);
		return fragment;
	}

	public InviteToProjectFragment() {
		// Injection runs in the constructor, before arguments exist, so the presenter receives the
		// project id later through setProjectId.
		ActivityModule activityModule = new ActivityModule(this);
		DaggerActivityComponent
				.builder()
				.applicationComponent(Application.getInstance().getApplicationComponent())
				.activityModule(activityModule)
				.build()
				.inject(this);
	}

	@Override
	protected FragmentInviteToListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
		return FragmentInviteToListBinding.inflate(inflater, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		list = binding.list;
		emptyView = binding.empty;
		inviteButton = binding.inviteButton;
		inviteButton.setOnClickListener(view1 -> invite());
		emailEditText = binding.emailInput;
		emailEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Runs on every change so the button count follows the email field as it is typed.
				onEmailChanged();
			}

			@Override
			public void afterTextChanged(Editable editable) {}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
		});

		long projectId = getArguments().getLong(PROJECT_ID);
		// Must happen before any invite, because the presenter sends its stored projectId with
		// each request.
		presenter.setProjectId(projectId);

		configureActionBar();
		configureList();
		// Contacts load only inside the grant callback, so the list stays empty until
		// READ_CONTACTS is granted.
		permissionUtil.checkPermission(getContext(), new PermissionUtil.PermissionGranted() {
			@Override
			public void onGranted() {
				presenter.onViewCreated();
			}
		},Manifest.permission.READ_CONTACTS);
	}

	private void configureActionBar() {
		AppCompatActivity activity = (AppCompatActivity) getActivity();
		ActionBar actionBar = activity.getSupportActionBar();
		// getSupportActionBar can return null when the activity has no action bar, so the title is
		// set only when one exists.
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setTitle(R.string.invite);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	private void configureList() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		list.setLayoutManager(layoutManager);

		List<RendererItem> collection = new ArrayList<>();
		// The adapter starts over an empty list; renderList fills it once the presenter has
		// contacts.
		ListAdapteeCollection<RendererItem> listAdapteeCollection = new ListAdapteeCollection<>(collection);
		InviteContactsToRendererBuilder builder = new InviteContactsToRendererBuilder();
		rendererAdapter = new MivarixRVRendererSelectableAdapter<>(builder, listAdapteeCollection);
		// Selecting or deselecting a contact refreshes the button count.
		rendererAdapter.setOnSelectChanged(new MivarixRVRendererSelectableAdapter.OnSelectChanged() {
			@Override
			public void onSelectChanged() {
				updateInviteButton();
			}
		});
		list.setAdapter(rendererAdapter);
		list.setEmptyView(emptyView);
	}

	private void updateInviteButton() {
		String emailText = emailEditText.getText().toString();
		List<RendererItem> selectedItems = rendererAdapter.getSelectedItems();
		if (selectedItems.isEmpty() && emailText.isEmpty()) {
			inviteButton.setText(getString(R.string.invite_action));
			return;
		}

		// A typed email counts as one more invitee. Example: two selected contacts plus a typed
		// email give the label followed by a space and 3. With nothing selected and no email, only
		// the label is shown.
		int extra = emailText.isEmpty() ? 0 : 1;
		String text = getString(R.string.invite_action) + " " +
				(selectedItems.size() + extra);
		inviteButton.setText(text);
	}

	public void renderList(List<RendererItem> members) {
		// Replaces the whole content and notifies the adapter so the list redraws.
		rendererAdapter.clear();
		rendererAdapter.addAll(members);
		rendererAdapter.notifyDataSetChanged();
	}

	public void setFilter(String newText) {
		rendererAdapter.setFilter(newText);
	}

	void invite() {
		List<RendererItem> selectedItems = rendererAdapter.getSelectedItems();
		String emailText = emailEditText.getText().toString();
		presenter.invite(emailText, selectedItems);

	}

	void onEmailChanged() {
		updateInviteButton();
	}

	public void finishWithResult(List<UserMVO> users) {
		final Intent intent = getActivity().getIntent();

		ArrayList<String> emails = new ArrayList<>(users.size());
		for (int i = 0, size = users.size(); i < size; i++) {
			// Keeps user order: the email at index i belongs to users.get(i).
			emails.add(i, users.get(i).getEmail());
		}

		// The result goes on the intent that launched the activity, which becomes the RESULT_OK
		// data for the caller under EXTRA_USERS.
		intent.putStringArrayListExtra(EXTRA_USERS, emails);
		getActivity().setResult(Activity.RESULT_OK, intent);
		getActivity().finish();
	}

	public void onInviteQuotaExceeded(long quota) {
		final String title = getContext().getString(R.string.get_more_users);
		// The quota is formatted as a decimal integer and inserted into the limit message.
		final String body = getContext().getString(R.string.limit_users_hit, String.format("%d", quota));
		dialogPaywall.show(getContext(), title, body);
	}

	public void onNotEnoughInvitations(long toInvite) {
		final String title = getContext().getString(R.string.get_more_users);
		// toInvite is cast to int both to choose the locale's plural form and to fill in the
		// number, so 1 and 5 can give differently worded messages.
		final String body = getContext().getResources().getQuantityString(R.plurals.you_only_have_X_invitations_left, (int) toInvite, (int) toInvite);
		dialogPaywall.show(getContext(), title, body);
	}
}
