/*
 * Dialog that lists channels to start a chat with, filtered through a search header, and passes
 * the tapped channel to a listener before closing. Dependencies are injected in onCreate.
 * onViewCreated binds the views, builds the header and adapter, and then calls the presenter's
 * initView. When users arrive through usersDataLoaded, the adapter receives them and the parent
 * fragment, acting as a ChannelsToInitProvider, is asked to load channels. The channel list is
 * then handed in through notifyChannelsToInitLoaded.
 */
package com.mivarix.presentation.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.presentation.BaseDialogFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import java.util.List;

import javax.inject.Inject;

public class ChannelToInitPickerFragment extends BaseDialogFragment implements UserList {

    /**
     * The parent fragment must implement this, because loadChannelsToInit casts getParentFragment
     * to it.
     */
    public interface ChannelsToInitProvider {
        void loadChannelsToInit();
    }

    public interface OnChannelToInitSelectedListener {
        void onChannelToInitSelected(ChannelMVO channelMVO);

    }

    public static final String TAG = "InitChannelPickerFragment";
    /**
     * The title marquee scrolls five times and then stops.
     */
    private static final int MARQUEE_REPEAT_LIMIT_TITLE = 5;

    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.list)
    ListView channelsToInitListView;

    @Inject
    ChannelToInitPickerPresenter userPresenter;
    @Inject
    KeyboardDisplayer keyboardDisplayer;

    private ChannelsToInitAdapter channelsToInitAdapter;
    private OnChannelToInitSelectedListener onChannelToInitSelectedListener;

    public static ChannelToInitPickerFragment newInstance() {
        return new ChannelToInitPickerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds an activity component for this fragment and injects userPresenter and
        // keyboardDisplayer before any view exists, so onViewCreated can use both.
        DaggerActivityComponent.builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .activityModule(new ActivityModule(this))
            .build()
            .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the dialog window when the keyboard opens, so the list stays
        // reachable while a filter is typed.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflater.inflate(R.layout.fragment_dialog_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the setup calls below, all of which use the bound title and list views.
        ButterKnife.bind(this, view);
        keyboardDisplayer.hideKeyboard(getActivity());
        setTitle();
        // The header is added before setListAdapter sets the adapter, which ListView requires on
        // older Android versions. Adding it also shifts every item position by one.
        setHeader();
        setListAdapter();
        // Runs last, so the adapter already exists when the presenter starts delivering users.
        userPresenter.initView();
    }

    private void setTitle() {
        titleTextView.setText(R.string.new_chat);
        // The marquee only scrolls with single-line text and a selected view; setSelected(true)
        // starts it without needing focus.
        titleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleTextView.setSingleLine(true);
        titleTextView.setMarqueeRepeatLimit(MARQUEE_REPEAT_LIMIT_TITLE);
        titleTextView.setSelected(true);
    }

    private void setListAdapter() {
        channelsToInitAdapter = new ChannelsToInitAdapter();
        channelsToInitListView.setAdapter(channelsToInitAdapter);
    }

    private void setHeader() {
        View header = View.inflate(getActivity(), R.layout.include_search_header, null);
        configureFilterEditText((EditText) header.findViewById(R.id.filter));
        channelsToInitListView.addHeaderView(header);
    }

    private void configureFilterEditText(EditText filterEditText) {
        filterEditText.setHint(R.string.find_coworkers);
        configureTextChangeListener(filterEditText);
    }

    private void configureTextChangeListener(EditText filterEditText) {
        filterEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                channelsToInitAdapter.filter(s.toString());
            }
        });
    }

    @OnClick(R.id.close)
    void closeDialog() {
        dismiss();
    }

    @OnItemClick(R.id.list)
    void onChannelToInitSelected(int position) {
        // The list has a search header at position 0
        ChannelMVO channelMVO = channelsToInitAdapter.getItem(position - 1);
        // If no listener is set, the tap is ignored and the dialog stays open; otherwise the
        // listener is notified first and the dialog is then dismissed.
        if (onChannelToInitSelectedListener != null) {
            onChannelToInitSelectedListener.onChannelToInitSelected(channelMVO);
            dismiss();
        }
    }

    private void loadChannelsToInit() {
        // Casts without checking, so a parent that is not a ChannelsToInitProvider throws
        // ClassCastException, and a missing parent makes the call fail on null.
        ChannelsToInitProvider provider = (ChannelsToInitProvider) getParentFragment();
        provider.loadChannelsToInit();
    }

    public void notifyChannelsToInitLoaded(List<ChannelMVO> channels) {
        // Hands the loaded channels to the adapter, which the search header's text then filters.
        channelsToInitAdapter.setData(channels);
    }

    public void setOnChannelToInitSelectedListener(OnChannelToInitSelectedListener onChannelToInitSelectedListener) {
        this.onChannelToInitSelectedListener = onChannelToInitSelectedListener;
    }

    @Override
    public void usersDataLoaded(List<UserMVO> users) {
        // Calls made before setListAdapter has run are dropped, and they also skip the channel
        // load. Users reach the adapter before channels are requested from the parent.
        if (channelsToInitAdapter != null) {
            channelsToInitAdapter.updateUsersList(users);
            loadChannelsToInit();
        }
    }
}
