/*
 * Builds the share screen's two tabbed pages, one for sharing to a task and one for sharing to a
 * conversation; each gets the same shared text from the fragment arguments. onViewCreated must run
 * its steps in order: first the page list, then the pager adapter that wraps it, then the tab
 * trait that needs both, then the toolbar buttons. Cancel finishes the host activity. Accept calls
 * onShare on whichever page the pager currently shows.
 */
package com.mivarix.presentation.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentShareContentBinding;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.FragmentPagerAdapter;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.share.conversation.ShareOnConversationFragment;
import com.mivarix.presentation.share.task.ShareOnTaskFragment;
import com.mivarix.presentation.traits.TabLayoutTrait;

import java.util.Arrays;
import java.util.List;

public class ShareFragment extends BaseFragment<FragmentShareContentBinding> {

    private static final String ARG_SHARED_TEXT = "shared_text";
    /**
     * With two pages and a limit of 2, both pages stay alive off screen while the user switches
     * tabs.
     */
    private static final int PAGE_LIMIT = 2;

    /**
     * Assigned from the binding in onViewCreated. The accept listener reads it later to pick the
     * current page.
     */
    ViewPager viewPager;

    private FragmentPagerAdapter pageAdapter;
    private Toolbar toolbar;
    /**
     * The order sets the tab positions: index 0 is the task page and index 1 the conversation
     * page, which the accept handler relies on.
     */
    private List<Fragment> fragmentList;

    public static Fragment newInstance(final String sharedText) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SHARED_TEXT, sharedText);
        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = Application.getInstance();
        // Dagger injects this fragment's members from an activity component built on top of the
        // application-wide component.
        DaggerActivityComponent.builder()
                .applicationComponent(application.getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    protected FragmentShareContentBinding viewBindingInflate(
            LayoutInflater inflater,
            ViewGroup container) {
        return FragmentShareContentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = binding.pager;

        initializeFragmentList();
        setupViewPager();
        injectTraits();
        configureToolbarCommands();
    }

    public void configureToolbarCommands() {
        // The host must be a CoordinatedActivity; a host of any other type throws
        // ClassCastException here.
        toolbar = ((CoordinatedActivity) getActivity()).getToolbar();
        setCancelClick();
        setAcceptClick();
    }

    private void setCancelClick() {
        toolbar.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    private void setAcceptClick() {
        toolbar.findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewPager.getCurrentItem();
                // The cast requires every page in fragmentList to implement ShareActionable. The
                // current item index picks the page; for example, position 1 picks the
                // conversation page.
                ShareActionable onShare = (ShareActionable) fragmentList.get(position);
                onShare.onShare();
            }
        });
    }

    private void injectTraits() {
        injectTrait(TabLayoutTrait.newInstance(getActivity(), viewPager, pageAdapter));
    }

    private void setupViewPager() {
        viewPager.setOffscreenPageLimit(PAGE_LIMIT);
        // Titles come from a string array whose order must match fragmentList, so that each tab
        // label sits on its own page.
        String[] titles = getResources().getStringArray(R.array.share_items_choices);
        pageAdapter = new FragmentPagerAdapter(getChildFragmentManager(),
                getContext(),
                fragmentList,
                titles);
        viewPager.setAdapter(pageAdapter);
    }

    private void initializeFragmentList() {
        String sharedText = getArguments().getString(ARG_SHARED_TEXT);
        Fragment shareOnTask = ShareOnTaskFragment.newInstance(sharedText);
        Fragment shareOnConversation = ShareOnConversationFragment.newInstance(sharedText);

        // Arrays.asList returns a fixed-size list, so pages cannot be added or removed afterwards.
        fragmentList = Arrays.asList(shareOnTask, shareOnConversation);
    }
}
