package com.mivarix.presentation.followers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentFollowersBinding;
import com.mivarix.presentation.ConnectivityBaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.di.PresentersModule;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UsersAdapter;
import com.mivarix.widgets.RecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the list of users following one item. The fragment reads its FollowersArguments from the
 * Bundle filled in newInstance, builds a Dagger activity component whose presenters module gets
 * the item type, injects the presenter and gives it the item id. Once the view exists it shows
 * loading; each resume marks the load as started and lets the presenter register for results, and
 * each pause unregisters. The presenter calls renderUsers back with mapped users.
 */
public class FollowersFragment extends ConnectivityBaseFragment<FragmentFollowersBinding> {
    /**
     * Bundle key shared by newInstance when storing the arguments and setInitialValues when
     * reading them.
     */
    public static final String ARGS_FOLLOWERS = "argsFollowers";
    @Inject FollowersPresenter presenter;
    RecyclerView listView;

    public static Fragment newInstance(FollowersArguments followersArguments) {
        FollowersFragment followersFragment = new FollowersFragment();
        Bundle args = new Bundle();

        args.putParcelable(ARGS_FOLLOWERS, followersArguments);
        followersFragment.setArguments(args);

        return followersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Injection happens here in onCreate, before onViewCreated and onResume, so presenter is
        // set by the time onResume uses it.
        setInitialValues();
    }

    private void setInitialValues() {
        final FollowersArguments followersArguments = this.getArguments().getParcelable(ARGS_FOLLOWERS);
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .presentersModule(new PresentersModule(followersArguments.getType()))
                .build()
                .inject(this);

        // Must come after inject, since presenter is still null until then.
        presenter.setItemId(followersArguments.getId());
    }

    @Override
    protected FragmentFollowersBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFollowersBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = binding.lvUsers;

        // Rows are for display only, so clicks and long clicks on the list are turned off.
        disableListClicks();
        configureActionBar();

        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Marks the load as started before the presenter registers its observer, so any status the
        // observer renders comes after this one.
        renderLoadInitiatedStatus();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        presenter.onPause();
    }

    private void disableListClicks() {
        listView.setClickable(false);
        listView.setLongClickable(false);
    }

    private void configureActionBar() {
        // Casts the host to AppCompatActivity; the action bar may still be absent, hence the null
        // check.
        final ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(getString(R.string.followers));
        }
    }

    void renderUsers(List<UserMVO> users) {
        // Results can arrive after the fragment is detached, and isAdded stops the view from being
        // touched then.
        if (isAdded()) {
            // A new adapter and layout manager are set on every call, so each result replaces the
            // whole list rather than adding to it.
            UsersAdapter usersAdapter = new UsersAdapter(users);

            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            listView.setAdapter(usersAdapter);
        }
    }
}
