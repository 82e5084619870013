/*
 * Base fragment for screens built from view bindings. onCreateView inflates the subclass binding
 * and looks up optional content and loading views by fixed ids, and showLoading and hideLoading
 * switch between them. Trait requests go to the host activity, which must be a
 * BaseFragmentActivity. onViewCreated calls onRequestInjection so subclasses can inject once the
 * views exist.
 */
package com.mivarix.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;
import com.mivarix.presentation.traits.Trait;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements LoadingController {

    protected T binding;
    View    content;
    View    loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = viewBindingInflate(inflater, container);
        View view = binding.getRoot();
        // Both views are optional; if either id is missing from the layout, the loading helpers do
        // nothing.
        this.content = view.findViewById(R.id.base_fragment_content_layout);
        this.loading = view.findViewById(R.id.base_fragment_loading_layout);
        return view;
    }

    protected abstract T viewBindingInflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected void injectTrait(Trait trait) {
        // Traits are kept on the activity, so any other host causes a RuntimeException instead of
        // being ignored.
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).injectTrait(trait);
        } else {
            throw new RuntimeException("You cannot use traits feature on this activity because it isn't a BaseFragmentActivity.");
        }
    }

    protected void actionOnTrait(Class traitClass, int typeAction) {
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).actionOnTrait(traitClass, typeAction);
        } else {
            throw new RuntimeException("You cannot use traits feature on this activity because it isn't a BaseFragmentActivity.");
        }
    }

    /**
     * Called from onViewCreated, after the view has been created.
     */
    protected void onRequestInjection() {
        //no implementation needed
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRequestInjection();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button finishes the whole activity, not only this fragment.
        if (item.getItemId() == android.R.id.home) {
            //Default navigation on Home
            getActivity().finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showLoading() {
        // Both views must be present, because switching only one would show the content and the
        // loading view together.
        if (loading != null && content != null) {
            loading.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        if (loading != null && content != null) {
            loading.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }
    }

    public boolean isReady() {
        return isAdded() && !isRemoving();
    }

    protected boolean isTabletMode() {
        // Read from boolean resources, so the value follows the resource qualifiers of the current
        // configuration.
        return getResources().getBoolean(R.bool.is_tablet);
    }

    protected boolean isLandscapeMode() {
        return getResources().getBoolean(R.bool.is_landscape);
    }

    @Override
    public void onDestroy() {
        // Views and binding are released here rather than in onDestroyView, so they stay
        // referenced until the fragment itself is destroyed.
        content = null;
        loading = null;
        super.onDestroy();
        binding = null;
    }
}
