/*
 * Keeps one child fragment per section in a cache array and swaps them into the content container
 * through the child fragment manager. The chosen section index survives recreation through the
 * saved state. On view creation, a fragment the manager restored is taken into the cache;
 * otherwise the saved or default section is built and shown. showSection tells pages that
 * implement OnFragmentSelected when they are deselected or selected, and renderSection updates the
 * title and the selected state of the three command icons.
 */
package com.mivarix.presentation.projects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.R;
import com.mivarix.databinding.FragmentKanbanProjectItemsBinding;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.conversation.ConversationsListFragment;
import com.mivarix.presentation.projects.notes.NotesListFragment;
import com.mivarix.presentation.projects.task.KanbanPagerFragment;

import javax.inject.Inject;

/**
 * Workspace hub in kanban mode: one section at a time in the content area, chosen with the tasks,
 * conversations and notes commands. The notes command is hidden when the notes app is off.
 */
public class KanbanProjectItemsFragment extends ConnectivityBaseFragment<FragmentKanbanProjectItemsBinding> {

    private static final String ARG_PROJECT = "project";
    private static final String KEY_SECTION = "section";
    /**
     * The section constants also serve as indexes into the sections array.
     */
    private static final int SECTION_TASKS = 0;
    private static final int SECTION_CONVERSATIONS = 1;
    private static final int SECTION_NOTES = 2;

    @Inject FeatureSwitches featureSwitches;

    View contentView;
    TextView sectionTitleView;
    AppCompatImageView tasksCommandView;
    AppCompatImageView conversationsCommandView;
    AppCompatImageView notesCommandView;

    private ProjectMVO project;
    /**
     * Starts at tasks and is replaced from the saved state in onCreate, before the view reads it.
     */
    private int section = SECTION_TASKS;
    /**
     * One page per section, built on first use and reused when the user comes back to it.
     */
    private final ProjectItem[] sections = new ProjectItem[3];

    public static KanbanProjectItemsFragment newInstance(ProjectMVO project) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROJECT, project);
        KanbanProjectItemsFragment fragment = new KanbanProjectItemsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, so featureSwitches is set before onViewCreated reads it.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule())
                .build()
                .inject(this);
        project = getArguments().getParcelable(ARG_PROJECT);
        if (savedInstanceState != null) {
            // Falls back to tasks when the key is missing.
            section = savedInstanceState.getInt(KEY_SECTION, SECTION_TASKS);
        }
    }

    @Override
    protected FragmentKanbanProjectItemsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentKanbanProjectItemsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = binding.content;
        sectionTitleView = binding.sectionTitle;
        tasksCommandView = binding.commandTasks;
        tasksCommandView.setOnClickListener(this::onTasksCommandClick);
        conversationsCommandView = binding.commandConversations;
        conversationsCommandView.setOnClickListener(this::onConversationsCommandClick);
        notesCommandView = binding.commandNotes;
        notesCommandView.setOnClickListener(this::onNotesCommandClick);
        notesCommandView.setVisibility(featureSwitches.hasNotesAvailable() ? View.VISIBLE : View.GONE);

        // After recreation the cache array is empty, but the manager may already have put the old
        // section fragment back in the container.
        Fragment restored = getChildFragmentManager().findFragmentById(R.id.content);
        if (restored instanceof ProjectItem) {
            // The fragment manager brought the section back; it only needs the project again.
            sections[section] = (ProjectItem) restored;
            // Only the visible section is taken into the cache. The other slots stay null and are
            // built new if the user chooses them.
            sections[section].setProject(project);
            renderSection();
        } else {
            // On a first start the container is empty, so showSection gets past its early return
            // even though newSection equals section.
            showSection(section);
        }
    }

    void onTasksCommandClick(View view) {
        showSection(SECTION_TASKS);
    }

    void onConversationsCommandClick(View view) {
        showSection(SECTION_CONVERSATIONS);
    }

    void onNotesCommandClick(View view) {
        showSection(SECTION_NOTES);
    }

    private void showSection(int newSection) {
        // Choosing the section already on screen keeps it as it is.
        if (newSection == section && getChildFragmentManager().findFragmentById(R.id.content) != null) {
            return;
        }
        // Null on the first showing; instanceof is false for null, so no deselect call happens.
        ProjectItem previous = sections[section];
        if (previous instanceof OnFragmentSelected && newSection != section) {
            ((OnFragmentSelected) previous).notifyFragmentDeselected();
        }
        section = newSection;
        ProjectItem item = getSection(newSection);
        // replace takes the previous fragment out of the container, but it stays in the array and
        // is put back by a later replace. The commit is asynchronous, so renderSection and
        // notifyFragmentSelected run before the new fragment is attached.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content, (Fragment) item)
                .commit();
        renderSection();
        if (item instanceof OnFragmentSelected) {
            ((OnFragmentSelected) item).notifyFragmentSelected();
        }
    }

    /**
     * Builds a section lazily. Conversations and notes are chosen by index, and any other index
     * gets the kanban pager. The project is set before the page is cached.
     */
    private ProjectItem getSection(int section) {
        if (sections[section] == null) {
            ProjectItem item;
            if (section == SECTION_CONVERSATIONS) {
                item = new ConversationsListFragment();
            } else if (section == SECTION_NOTES) {
                item = new NotesListFragment();
            } else {
                item = new KanbanPagerFragment();
            }
            item.setProject(project);
            sections[section] = item;
        }
        return sections[section];
    }

    private void renderSection() {
        // Needs sections[section] to be filled; both callers do that first.
        sectionTitleView.setText(sections[section].getItemTitle());
        tasksCommandView.setSelected(section == SECTION_TASKS);
        conversationsCommandView.setSelected(section == SECTION_CONVERSATIONS);
        notesCommandView.setSelected(section == SECTION_NOTES);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so that onCreate can restore the same section after recreation.
        outState.putInt(KEY_SECTION, section);
        super.onSaveInstanceState(outState);
    }
}
