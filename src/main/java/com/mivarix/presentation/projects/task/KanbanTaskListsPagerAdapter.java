/*
 * Pages the kanban columns, one KanbanTasklistFragment per tasklist. Columns are kept in a map
 * keyed by tasklist id, and the map's insertion order is the page order. add creates a column the
 * first time an id is seen and otherwise only updates its data. setUpColumn gives every column the
 * project, the shared presenter and a refresh callback. Swipe refreshes in any column are relayed
 * to the one listener set on the adapter, and hideRefreshIndicator goes out to every column.
 */
package com.mivarix.presentation.projects.task;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivarix.R;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;

import java.util.LinkedHashMap;

class KanbanTaskListsPagerAdapter extends FragmentPagerAdapter {

    private ProjectMVO project;
    private final TasklistPresenter presenter;
    /**
     * Insertion order fixes page positions: the first tasklist added is page 0, and putting an
     * existing id again keeps its position.
     */
    private LinkedHashMap<Long, KanbanTasklistFragment> fragmentsList;
    private SwipeRefreshLayout.OnRefreshListener listener;
    private Context context;

    KanbanTaskListsPagerAdapter(FragmentManager fm, Context context, TasklistPresenter presenter) {
        super(fm);
        this.context = context;
        this.presenter = presenter;
        fragmentsList = new LinkedHashMap<>();
    }

    public void setProject(ProjectMVO project) {
        this.project = project;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        this.listener = listener;
    }

    public void hideRefreshIndicator() {
        if (fragmentsList != null) {
            for (Fragment fragment : fragmentsList.values()) {
                KanbanTasklistFragment fragmentV2 = (KanbanTasklistFragment) fragment;
                if (fragmentV2 != null) {
                    fragmentV2.hideRefreshIndicator();
                }
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Maps a position by copying the map values into an array on each call, so the lookup is
        // linear in the number of columns.
        return (Fragment) fragmentsList.values().toArray()[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After recreation the fragment manager hands back its restored column instead of calling
        // getItem, so the restored column is set up and takes the place of the one in the map.
        KanbanTasklistFragment fragment = (KanbanTasklistFragment) super.instantiateItem(container, position);
        KanbanTasklistFragment stored = (KanbanTasklistFragment) getItem(position);
        // The id comes from the stored column, whose tasklist was set by add. Putting a value
        // under an existing key replaces it without changing its page position.
        if (fragment != stored) {
            TasklistMVO tasklist = stored.getTasklist();
            setUpColumn(fragment);
            fragment.setTasklist(tasklist);
            fragmentsList.put(tasklist.getId(), fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return fragmentsList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        TasklistMVO tasklist = ((KanbanTasklistFragment) getItem(position)).getTasklist();
        return tasklist.getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes an equal share of the width, e.g. 3 columns per screen gives 1/3.
        return 1f / context.getResources().getInteger(R.integer.columns_per_screen_in_kanban_mode);
    }

    public void add(TasklistMVO tasklist) {
        // An id already present keeps its column, so its scroll and expansion state survive a
        // reload.
        KanbanTasklistFragment kanbanTasklistFragmentV2 = fragmentsList.get(tasklist.getId());
        if (kanbanTasklistFragmentV2 == null) {
            kanbanTasklistFragmentV2 = KanbanTasklistFragment.newInstance();
            setUpColumn(kanbanTasklistFragmentV2);
            fragmentsList.put(tasklist.getId(), kanbanTasklistFragmentV2);
        }
        kanbanTasklistFragmentV2.setTasklist(tasklist);
    }

    private void setUpColumn(KanbanTasklistFragment kanbanTasklistFragmentV2) {
        kanbanTasklistFragmentV2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The listener is read when the swipe happens, not when the column is set up, so a
                // listener set later still applies.
                if (listener != null) listener.onRefresh();
            }
        });
        kanbanTasklistFragmentV2.setProject(project);
        kanbanTasklistFragmentV2.setTasklistPresenter(presenter);
    }

    boolean isExpandedSubItems(TasklistMVO tasklist) {
        // False when no column holds this tasklist id.
        if (fragmentsList.containsKey(tasklist.getId())) {
            return fragmentsList.get(tasklist.getId()).isExpandedSubItems(tasklist);
        }
        return false;
    }
}
