/*
 * Screen listing an organization's members by section, with a floating button that opens the
 * invite flow. The constructor injects the presenter and calls initialize. onViewCreated reads the
 * organization id, sets up the action bar, list and traits, and then lets the presenter draw.
 * onResume and onPause forward to the presenter, which pushes finished rows through renderList.
 */
package com.mivarix.presentation.organizations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentOrganizationListBinding;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.traits.FloatingButtonClient;
import com.mivarix.presentation.traits.FloatingButtonTrait;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.widgets.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrganizationFragment extends BaseFragment<FragmentOrganizationListBinding> implements FloatingButtonClient {

    /**
     * Bundle key that newInstance writes and onViewCreated reads back.
     */
    private static final String ORGANIZATION_ID = "organizationId";

    /**
     * Create the fragment through this method so that the arguments bundle carries the
     * organization id.
     */
    public static OrganizationFragment newInstance(long organizationId) {
        Bundle arguments = new Bundle();
        arguments.putLong(ORGANIZATION_ID, organizationId);
        OrganizationFragment fragment = new OrganizationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Inject
    OrganizationPresenter presenter;

    RecyclerView list;
    View emptyView;

    private MivarixRVRendererAdapter<RendererItem> rendererAdapter;
    private long organizationId;

    /**
     * Injection happens in the constructor, so the presenter and its observer exist before any
     * lifecycle callback. presenter.initialize must follow inject, because presenter is null until
     * then.
     */
    public OrganizationFragment() {
        DaggerActivityComponent
                .builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.initialize();
    }

    @Override
    protected FragmentOrganizationListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrganizationListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = binding.list;
        emptyView = binding.empty;

        Bundle arguments = getArguments();
        // getArguments returns null when the fragment was not made through newInstance, and this
        // line then throws NullPointerException. The id must reach the presenter before onResume
        // registers with it.
        organizationId = arguments.getLong(ORGANIZATION_ID);
        presenter.setOrganizationId(organizationId);

        configureActionBar();
        configureList();
        injectTraits();
        // Runs last because the presenter may call renderList at once when it has cached rows, and
        // that needs the adapter that configureList builds.
        presenter.onViewCreated();
    }

    private void configureActionBar() {
        // The host activity must be an AppCompatActivity or the cast throws. With no action bar,
        // the title, the up button and the options menu are all left unset.
        AppCompatActivity supportActivity = ((AppCompatActivity) getActivity());
        ActionBar actionBar = supportActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(R.string.organization);
            actionBar.setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(true);
        }
    }

    private void configureList() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(manager);

        // The adapter starts over an empty backing list; rows arrive later through renderList.
        List<RendererItem> elements = new ArrayList<>();
        ListAdapteeCollection<RendererItem> adapteeCollection = new ListAdapteeCollection<>(elements);
        OrganizationRendererBuilder rendererBuilder = new OrganizationRendererBuilder();
        rendererAdapter = new MivarixRVRendererAdapter<>(rendererBuilder, adapteeCollection);

        list.setAdapter(rendererAdapter);
        list.setEmptyView(emptyView);
    }

    private void injectTraits() {
        injectTrait(FloatingButtonTrait.newInstance(getActivity(), this));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    public void renderList(List<RendererItem> items) {
        // Replaces the whole row set rather than merging it, then signals a full data change.
        rendererAdapter.clear();
        rendererAdapter.addAll(items);
        rendererAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFloatingButtonClick() {
        // Uses the id stored in onViewCreated, so the button is only meaningful after the view has
        // been created.
        presenter.goToInviteToOrganization(organizationId);
    }
}
