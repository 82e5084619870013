/*
 * Pager adapter over a fixed list of fragments with a parallel array of titles. It also supplies
 * custom tab views, inflated from toolbar_tab_item, with the page title written into the tab_title
 * text view.
 */
package com.mivarix.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivarix.R;
import com.mivarix.presentation.projects.task.CustomTabView;

import java.util.List;

public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter implements CustomTabView {

    private final Context context;
    /**
     * fragmentList index i pairs with titles[i]. titles needs at least as many entries as the
     * list, or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private final List<Fragment> fragmentList;
    private final String[] titles;

    public FragmentPagerAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragmentList, String[] titles) {
        super(fragmentManager);
        this.fragmentList = fragmentList;
        this.context = context;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public View getTabView(int position) {
        // With a null parent, the layout root's own layout parameters are not applied, and the
        // caller attaches the returned view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.toolbar_tab_item, null);
        TextView tabTitle = v.findViewById(R.id.tab_title);
        tabTitle.setText(getPageTitle(position));
        return v;
    }
}
