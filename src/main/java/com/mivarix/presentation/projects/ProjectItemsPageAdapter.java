/*
 * Feeds a tab pager from a list of ProjectItem entries, each of which must also be a Fragment, and
 * builds custom tab views that show each entry's title.
 */
package com.mivarix.presentation.projects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivarix.R;
import com.mivarix.presentation.projects.task.CustomTabView;

import java.util.List;

class ProjectItemsPageAdapter extends FragmentPagerAdapter implements CustomTabView {

    private Context context;
    /**
     * Kept by reference as given; the page count is its size and positions index it directly.
     */
    private List<ProjectItem> projectTabsList;

    ProjectItemsPageAdapter(FragmentManager fm, Context context, List<ProjectItem> projectTabsList) {
        super(fm);
        this.projectTabsList = projectTabsList;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The cast throws ClassCastException if an entry is not a Fragment.
        return (Fragment) projectTabsList.get(position);
    }

    @Override
    public int getCount() {
        return projectTabsList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return projectTabsList.get(position).getItemTitle();
    }

    @Override
    public View getTabView(int position) {
        // Inflated with no parent view; a new view is built on each call and its text comes from
        // getPageTitle.
        View tabView = LayoutInflater.from(context).inflate(R.layout.toolbar_tab_item, null);
        TextView tv = tabView.findViewById(R.id.tab_title);
        tv.setText(getPageTitle(position));
        return tabView;
    }
}
