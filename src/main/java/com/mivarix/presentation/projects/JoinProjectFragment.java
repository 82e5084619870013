/*
 * Fragment that lists public workspaces the user can join, grouped under their organizations. On
 * view creation it binds the list, sets up the toolbar and adapter, then asks the injected
 * presenter to load data, which comes back through renderList. Tapping a workspace row opens the
 * injected join dialog, and confirming it removes that row from the adapter.
 */
package com.mivarix.presentation.projects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentJoinProjectBinding;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.renders.MivarixRVRendererAdapter;
import com.mivarix.widgets.RecyclerView;

import java.util.List;

import javax.inject.Inject;

public class JoinProjectFragment extends BaseFragment<FragmentJoinProjectBinding> {
    @Inject JoinProjectPresenter presenter;
    @Inject JoinProjectDialog joinProjectDialog;
    /**
     * Created in initializeList, so renderList and the click handlers depend on onViewCreated
     * having run first.
     */
    private MivarixRVRendererAdapter<RendererItem> adapter;
    RecyclerView list;

    public static Fragment getFragment() {
        return new JoinProjectFragment();
    }

    /**
     * Builds an activity component from the application-wide component and an ActivityModule
     * wrapping this fragment, then fills the presenter and dialog fields.
     */
    @Override protected void onRequestInjection() {
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override protected FragmentJoinProjectBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentJoinProjectBinding.inflate(inflater, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // list must be assigned before initializeList, which sets its layout manager and adapter.
        list = binding.list;

        configureToolbar();
        initializeList();

        // Loading starts only after the adapter is attached, so items delivered to renderList
        // always find an adapter in place.
        presenter.onViewCreated();
    }

    private void initializeList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        JoinProjectsRendererBuilder renderBuilder = new JoinProjectsRendererBuilder();
        adapter = new MivarixRVRendererAdapter<>(
                renderBuilder,
                new ListAdapteeCollection<>());
        // Taps on organization headers are ignored; only ProjectMVO items open the join dialog.
        adapter.setOnItemClickListener(new MivarixRVRendererAdapter.OnItemClick() {
            @Override public void onItemClick(int position) {
                RendererItem rendererItem = adapter.getItem(position);
                if (rendererItem instanceof ProjectMVO) {
                    final ProjectMVO workspace = (ProjectMVO) rendererItem;
                    joinWorkspace(workspace, position);
                }
            }
        });

        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }

    /**
     * Replaces the whole content. Clearing first means an empty list empties the screen, and
     * notifyDataSetChanged redraws every row.
     */
    public void renderList(List<RendererItem> items) {
        adapter.clear();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
    }

    private void configureToolbar() {
        setHasOptionsMenu(true);

        // The cast assumes the host is an AppCompatActivity. When the action bar is absent, the
        // title and up-button setup is skipped.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar ab = activity.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(R.string.join_public_workspaces);
        }
    }

    /**
     * The same injected dialog instance serves every tap, so its workspace and listener are
     * overwritten here before each show.
     */
    private void joinWorkspace(final ProjectMVO workspace, final int position) {
        joinProjectDialog.setWorkspace(workspace).setOnPositiveButtonListener(new JoinProjectDialog.OnPositiveButtonListener() {
            @Override public void onPositiveButtonClicked() {
                // On confirm, the workspace is removed from the adapter and the removal is
                // signalled at the position captured when the row was tapped.
                adapter.remove(workspace);
                adapter.notifyItemRemoved(position);
            }
        }).show();
    }
}
