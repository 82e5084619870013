/*
 * Shows contacts as a selectable, filterable list plus an email box, and sends the chosen contacts
 * and typed email to InviteToOrganizationPresenter. onViewCreated wires the views, gives the
 * organization id from the arguments to the presenter, sets up the action bar and adapter, and
 * calls presenter.onViewCreated only once READ_CONTACTS is granted. The invite button label counts
 * pending invites and is refreshed on every email edit or selection change. renderList, setFilter
 * and the two quota methods are the public entry points, the last two showing paywall dialogs.
 */
package com.mivarix.presentation.organizations;

import android.Manifest;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentInviteToListBinding;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.renders.MivarixRVRendererSelectableAdapter;
import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.utils.PermissionUtil;
import com.mivarix.widgets.AppCompatButton;
import com.mivarix.widgets.AppCompatEditText;
import com.mivarix.widgets.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteToOrganizationFragment extends BaseFragment<FragmentInviteToListBinding> {

  RecyclerView list;
  View emptyView;
  private MivarixRVRendererSelectableAdapter<RendererItem> rendererAdapter;
  AppCompatButton inviteButton;
  AppCompatEditText emailEditText;

  /**
   * Bundle key for the organization id; newInstance writes it and onViewCreated reads it back.
   */
  private static final String ORGANIZATION_ID = "organizationId";

  @Inject InviteToOrganizationPresenter presenter;
  @Inject PermissionUtil permissionUtil;
  @Inject DialogPaywall dialogPaywall;

  /**
   * Injects itself at construction, so presenter, permissionUtil and dialogPaywall are set before
   * any view callback.
   */
  public InviteToOrganizationFragment() {
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  public static InviteToOrganizationFragment newInstance(long organizationId) {
    Bundle bundle = new Bundle();
    bundle.putLong(ORGANIZATION_ID, organizationId);
    final InviteToOrganizationFragment fragment = new InviteToOrganizationFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected FragmentInviteToListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
    return FragmentInviteToListBinding.inflate(inflater, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    list = binding.list;
    emptyView = binding.empty;
    inviteButton = binding.inviteButton;
    inviteButton.setOnClickListener(view1 -> invite());
    emailEditText = binding.emailInput;
    emailEditText.addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        onEmailChanged();
      }
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // empty
      }

      @Override public void afterTextChanged(Editable editable) {
        // empty
      }
    });

    // The id reaches the presenter before the permission check that may call
    // presenter.onViewCreated.
    long organizationId = getArguments().getLong(ORGANIZATION_ID);
    presenter.setOrganizationId(organizationId);
    configureActionBar();
    configureList();
    // presenter.onViewCreated runs only from the granted callback, so without READ_CONTACTS it is
    // never called here.
    permissionUtil.checkPermission(getContext(), new PermissionUtil.PermissionGranted() {
      @Override public void onGranted() {
        presenter.onViewCreated();
      }
    }, Manifest.permission.READ_CONTACTS);
  }

  private void configureActionBar() {
    ActionBar actionBar= ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setTitle(R.string.invite);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  private void configureList() {
    LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    list.setLayoutManager(linearLayoutManager);

    // The adapter starts on an empty raw list; renderList fills it later.
    List items = new ArrayList();
    ListAdapteeCollection adaptee = new ListAdapteeCollection(items);

    InviteContactsToRendererBuilder builder = new InviteContactsToRendererBuilder();
    rendererAdapter = new MivarixRVRendererSelectableAdapter<>(builder, adaptee);
    // Every selection change recomputes the invite button label.
    rendererAdapter.setOnSelectChanged(new MivarixRVRendererSelectableAdapter.OnSelectChanged() {
      @Override public void onSelectChanged() {
        updateInviteButton();
      }
    });
    list.setAdapter(rendererAdapter);
    list.setEmptyView(emptyView);
  }

  private void updateInviteButton () {
    String emailString = emailEditText.getText().toString();
    List selected = rendererAdapter.getSelectedItems();
    // No selection and an empty email show the plain label; two selected contacts plus any typed
    // email show the label followed by " 3", since a non-empty email counts as one invite whatever
    // it holds.
    if (selected.isEmpty() && emailString.isEmpty()) {
      inviteButton.setText(getString(R.string.invite_action));
    } else {
      int offset = emailString.isEmpty() ? 0 : 1;
      inviteButton.setText(getString(R.string.invite_action) + " " + (selected.size() + offset));
    }
  }

  /**
   * Replaces the whole list: clear, add the new items, then notifyDataSetChanged so the
   * RecyclerView redraws.
   */
  public void renderList(List<RendererItem> items) {
    rendererAdapter.clear();
    rendererAdapter.addAll(items);
    rendererAdapter.notifyDataSetChanged();
  }

  public void setFilter(String filter) {
    rendererAdapter.setFilter(filter);
  }

  /**
   * The email is sent exactly as typed, possibly empty, together with the adapter's selected
   * items.
   */
  void invite() {
    List<RendererItem> selectedContacts = rendererAdapter.getSelectedItems();
    String email = emailEditText.getText().toString();
    presenter.invite(email, selectedContacts);
  }

  void onEmailChanged() {
    updateInviteButton();
  }

  public void onInviteQuotaExceeded(long maxSeats) {
    String title = getContext().getString(R.string.get_more_users);
    // maxSeats is formatted with %d in the default locale before it fills the limit_users_hit
    // text.
    String desc = getContext().getString(R.string.limit_users_hit, String.format("%d", maxSeats));
    dialogPaywall.show(getContext(), title, desc);
  }

  public void onNotEnoughInvitations(long availableInvitations) {
    String title = getContext().getString(R.string.get_more_users);
    Resources resources = getContext().getResources();
    // The count, cast to int, both picks the plural form and fills the placeholder, so 1 gives the
    // singular wording in English.
    String desc = resources.getQuantityString(R.plurals.you_only_have_X_invitations_left, (int)availableInvitations,
        (int)availableInvitations);
    dialogPaywall.show(getContext(), title, desc);
  }
}
