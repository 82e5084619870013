/*
 * Shows a dialog that lists organizations and their projects under a search field and reports the
 * project the user taps. The constructor injects a presenter, which this fragment feeds and which
 * calls back into it. While the fragment is resumed, the presenter pushes lists into renderList.
 * The first list creates the adapter, and later lists replace its contents. Text typed in the
 * header narrows the adapter. A tap on a project row passes it to the listener and closes the
 * dialog.
 */
package com.mivarix.presentation.view.project;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentDialogPickerBinding;
import com.mivarix.databinding.IncludeSearchHeaderBinding;
import com.mivarix.presentation.ConnectivityBaseDialogFragment;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.projects.ProjectsRendererBuilder;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import java.util.List;

import javax.inject.Inject;

public class ProjectSelectorFragment extends ConnectivityBaseDialogFragment<FragmentDialogPickerBinding> {

    public interface ProjectSelectedListener {

        void onProjectSelectedListener(ProjectMVO projectMVO);
    }

    @Inject
    ProjectSelectorPresenter presenter;

    @Inject
    KeyboardDisplayer keyboardDisplayer;

    /**
     * May stay null, in which case onItemClick ignores every tap and the dialog stays open.
     */
    private ProjectSelectedListener listener;
    private IncludeSearchHeaderBinding searchHeaderBinding;
    private ListView list;
    /**
     * Stays null until the first renderList call, so onFilterTextChanged has to check it.
     */
    private ProjectsSelectorRendererAdapter rendererAdapter;
    TextView titleTextView;

    /**
     * Injection runs in the constructor so that presenter and keyboardDisplayer are set before any
     * lifecycle callback uses them. The activity module is built with this fragment.
     */
    public ProjectSelectorFragment() {
        DaggerActivityComponent.builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .activityModule(new ActivityModule(this))
            .build()
            .inject(this);
    }

    public void setProjectSelectedListener(ProjectSelectedListener listener) {
        this.listener = listener;
    }

    public static ProjectSelectorFragment newInstance() {
        return new ProjectSelectorFragment();
    }

    @Override
    protected View onRequestLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With adjust-resize, the dialog window shrinks above the soft keyboard instead of having
        // the list hidden behind it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = FragmentDialogPickerBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // The header is inflated without a parent because the ListView adopts it. As a header it
        // scrolls with the rows and takes adapter position 0.
        searchHeaderBinding = IncludeSearchHeaderBinding.inflate(inflater, null, false);
        View header = searchHeaderBinding.getRoot();
        list = (ListView) view.findViewById(R.id.list);
        // The header is added here, before renderList ever sets an adapter, so it is in place when
        // the list first appears.
        list.addHeaderView(header);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTextView = binding.includeToolbarForDialogs.title;
        binding.includeToolbarForDialogs.close.setOnClickListener(v -> dismissDialog());
        list.setOnItemClickListener((parent, view1, position, id) -> onItemClick(position));
        searchHeaderBinding.filter.addTextChangedListener(searchTextFilterChanged);
        // The dialog opens with the soft keyboard hidden, even though the header has a text field.
        keyboardDisplayer.hideKeyboard(getActivity());
        renderTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter registers for workspace results only while resumed and unregisters in
        // onPause, so no list arrives between the two.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    private TextWatcher searchTextFilterChanged = new TextWatcher(){
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // nothing to do here
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            // nothing to do here
        }

        @Override public void afterTextChanged(Editable s) {
            onFilterTextChanged(s);
        }
    };

    /**
     * This does nothing until renderList has created the adapter. The adapter then filters its own
     * full copy of the items by the whole current text.
     */
    void onFilterTextChanged(Editable s) {
        if (rendererAdapter != null) {
            rendererAdapter.filter(s.toString());
        }
    }

    private void renderTitle(){
        titleTextView.setText(R.string.select_a_workspace_dots);
        titleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleTextView.setSingleLine(true);
        // The marquee scrolls only while the view is selected, and it stops after five repeats.
        titleTextView.setMarqueeRepeatLimit(5);
        titleTextView.setSelected(true);
    }

    /**
     * The isAdded check skips results that arrive after the fragment has left its activity. In the
     * else branch, the adapter's clear and addAll overrides also reset its unfiltered copy, so
     * later filtering works on the new items.
     */
    protected void renderList(List<RendererItem> items) {
        if (isAdded()) {
            if (list.getAdapter() == null) {
                ListAdapteeCollection<RendererItem> collection = new ListAdapteeCollection<>(items);
                ProjectsRendererBuilder rendererBuilder = new ProjectsRendererBuilder();
                rendererAdapter = new ProjectsSelectorRendererAdapter(rendererBuilder, collection);
                list.setAdapter(rendererAdapter);
            } else {
                rendererAdapter.clear();
                rendererAdapter.addAll(items);
                rendererAdapter.notifyDataSetChanged();
            }
        }
    }

    void dismissDialog(){
        dismiss();
    }

    /**
     * Organization rows are not ProjectMVO, so tapping one does nothing. Position 3 maps to
     * adapter item 2.
     */
    void onItemClick(int position) {
        if (listener != null) {
            // position 0 is the search header
            RendererItem rendererItem = rendererAdapter.getItem(position - 1);
            if (rendererItem instanceof ProjectMVO) {
                listener.onProjectSelectedListener((ProjectMVO) rendererItem);
                dismiss();
            }
        }
    }
}
