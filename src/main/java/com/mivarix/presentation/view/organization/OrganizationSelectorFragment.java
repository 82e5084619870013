package com.mivarix.presentation.view.organization;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentDialogPickerBinding;
import com.mivarix.databinding.IncludeSearchHeaderBinding;
import com.mivarix.presentation.BaseDialogFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.organizations.OrganizationMVO;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import java.util.List;

import javax.inject.Inject;

/**
 * Dialog listing organizations under a search header; it reports the tapped one to the listener
 * and then dismisses itself.
 */
public class OrganizationSelectorFragment extends BaseDialogFragment<FragmentDialogPickerBinding> {

    @Inject
    OrganizationSelectorPresenter presenter;
    @Inject
    KeyboardDisplayer keyboardDisplayer;

    TextView titleTextView;

    private OrganizationSelectorRendererAdapter rendererAdapter;
    private ListView list;
    private IncludeSearchHeaderBinding searchHeaderBinding;
    private TextWatcher searchTextFilterChanged = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            onFilterTextChanged(editable);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    };

    private OrganizationSelectedListener listener;

    /**
     * Injection runs in the constructor, so presenter and keyboardDisplayer are set before any
     * lifecycle callback uses them.
     */
    public OrganizationSelectorFragment() {
        super();
        Application application = Application.getInstance();
        DaggerActivityComponent.builder()
                .applicationComponent(application.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    public void setOrganizationSelectedListener(OrganizationSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * No arguments are set. The listener is a plain field, so a fragment re-created by the system
     * has none, and item taps then do nothing.
     */
    public static OrganizationSelectorFragment newInstance() {
        return new OrganizationSelectorFragment();
    }

    /**
     * Inflates the picker layout and adds the search header to the list.
     *
     * @param inflater  The LayoutInflater object that can be used to inflate
     *                  any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's
     *                  UI should be attached to. The fragment should not add the view itself,
     *                  but this can be used to generate the LayoutParams of the view.
     * @param bundle    If non-null, this fragment is being re-constructed
     *                  from a previous saved state as given here.
     * @return The inflated content of this view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle bundle) {
        // ADJUST_RESIZE makes the soft keyboard shrink the dialog instead of covering the search
        // field.
        getDialog().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = FragmentDialogPickerBinding.inflate(getActivity().getLayoutInflater(), container, false);
        View view = binding.getRoot();
        // The header is inflated without a parent; the ListView gives it layout params when it is
        // added as a header.
        searchHeaderBinding = IncludeSearchHeaderBinding
                .inflate(inflater, null, false);
        FrameLayout searchLayout = searchHeaderBinding.getRoot();
        list = view.findViewById(R.id.list);
        // The header takes adapter position 0, so every organization sits one position later than
        // in rendererAdapter.
        list.addHeaderView(searchLayout);

        return view;
    }

    /**
     * Method called just after onCreateView has returned.
     * Here you can initialize the views that need access to the view hierarchy.
     *
     * @param view     View created on the {@link OrganizationSelectorFragment} onCreateView method
     * @param bundle State of the fragment recovered
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        titleTextView = binding.includeToolbarForDialogs.title;

        // The position includes the header row; onItemClick subtracts one.
        list.setOnItemClickListener(((adapterView, view1, i, l) -> {
            onItemClick(i);
        }));
        binding.includeToolbarForDialogs.close.setOnClickListener((v) -> dismissDialog());
        searchHeaderBinding.filter.addTextChangedListener(searchTextFilterChanged);

        // The keyboard starts hidden so the list is visible when the dialog opens.
        keyboardDisplayer.hideKeyboard(getActivity());

        renderTitle();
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

    void onFilterTextChanged(Editable text) {
        if (rendererAdapter != null) {
            rendererAdapter.filter(text.toString());
        }
    }

    private void renderTitle() {
        titleTextView.setText(R.string.select_an_organization_dots);
        titleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleTextView.setSingleLine(true);
        // The marquee repeats up to 5 times, and setSelected(true) is needed for it to scroll at
        // all.
        titleTextView.setMarqueeRepeatLimit(5);
        titleTextView.setSelected(true);
    }

    protected void renderList(List<RendererItem> organizations) {
        // Results can arrive after the fragment is detached; they are ignored then.
        if (isAdded()) {
            // The first result builds the adapter. Later results replace its contents in place,
            // which also resets its unfiltered copy.
            if (list.getAdapter() == null) {
                AdapteeCollection<RendererItem> collection = new ListAdapteeCollection<>(organizations);
                OrganizationSelectorRendererBuilder organizationSelectorRendererBuilder = new OrganizationSelectorRendererBuilder();
                rendererAdapter = new OrganizationSelectorRendererAdapter(organizationSelectorRendererBuilder, collection);
                list.setAdapter(rendererAdapter);
            } else {
                rendererAdapter.clear();
                rendererAdapter.addAll(organizations);
                rendererAdapter.notifyDataSetChanged();
            }

        }
    }

    void dismissDialog() {
        dismiss();
    }

    void onItemClick(int position) {
        // With no listener a tap is ignored and the dialog stays open.
        if (listener != null) {
            // The search header occupies position 0 of the list.
            RendererItem itemAt = rendererAdapter.getItem(position - 1);
            // The cast relies on every list item being an OrganizationMVO.
            OrganizationMVO organizationMVO = (OrganizationMVO) itemAt;
            listener.onOrganizationSelectedListener(organizationMVO);
            dismiss();
        }
    }

    /**
     * Callback that receives the organization chosen in the dialog.
     */
    public interface OrganizationSelectedListener {
        void onOrganizationSelectedListener(OrganizationMVO organization);
    }
}
