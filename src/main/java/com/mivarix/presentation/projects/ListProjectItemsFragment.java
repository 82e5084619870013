package com.mivarix.presentation.projects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.databinding.FragmentProjectItemsBinding;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.conversation.ConversationsListFragment;
import com.mivarix.presentation.projects.notes.NotesListFragment;
import com.mivarix.presentation.projects.task.TasklistsFragment;
import com.mivarix.presentation.traits.TabLayoutTrait;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Workspace hub in list mode: task lists, conversations and, when the notes app is on, notes, as
 * pages of a pager with tabs in the activity's toolbar. Each page reports its loading status here.
 */
public class ListProjectItemsFragment extends ConnectivityBaseFragment<FragmentProjectItemsBinding> {

    private static final String ARG_PROJECT = "project";

    @Inject FeatureSwitches featureSwitches;

    ViewPager pager;

    private ProjectMVO project;
    private List<ProjectItem> projectItems;

    public static ListProjectItemsFragment newInstance(ProjectMVO project) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROJECT, project);
        ListProjectItemsFragment fragment = new ListProjectItemsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        project = getArguments().getParcelable(ARG_PROJECT);
    }

    @Override
    protected FragmentProjectItemsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectItemsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager = binding.pager;
        projectItems = createProjectItems();
        // Pages restored by the child fragment manager are used by the pager instead of the new
        // ones, so they get the project too.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof ProjectItem) {
                ((ProjectItem) page).setProject(project);
            }
        }
        ProjectItemsPageAdapter pageAdapter =
                new ProjectItemsPageAdapter(getChildFragmentManager(), getActivity(), projectItems);
        // Every page stays alive, so switching tabs does not rebuild the lists.
        pager.setOffscreenPageLimit(projectItems.size());
        pager.setAdapter(pageAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyPageSelected(position);
            }
        });
        injectTrait(TabLayoutTrait.newInstance(getActivity(), pager, pageAdapter));
    }

    private List<ProjectItem> createProjectItems() {
        List<ProjectItem> items = new ArrayList<>();
        items.add(new TasklistsFragment());
        items.add(new ConversationsListFragment());
        if (featureSwitches.hasNotesAvailable()) {
            items.add(new NotesListFragment());
        }
        for (ProjectItem item : items) {
            item.setProject(project);
        }
        return items;
    }

    /**
     * Each page type appears once, so the page on screen is found by its class, whether it is a
     * new page or one restored by the fragment manager.
     */
    private void notifyPageSelected(int position) {
        Class<?> selectedClass = projectItems.get(position).getClass();
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof OnFragmentSelected) {
                if (page.getClass() == selectedClass) {
                    ((OnFragmentSelected) page).notifyFragmentSelected();
                } else {
                    ((OnFragmentSelected) page).notifyFragmentDeselected();
                }
            }
        }
    }
}
