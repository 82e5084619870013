/*
 * Composer bar for writing a message: a text field, a send button, three panels (emoji, attached
 * files, time tracking) and a list of users that pops up while a mention is typed. A text watcher
 * finds the key-prefixed word at the edit, filters the adapter by it and shows or hides the list;
 * picking a row writes the username over that word. The send button is enabled only while sending
 * is switched on and there is text, an attachment or tracked minutes. Which panel was open, and
 * whether the list was, are saved with the view state and reopened when the view is initialized
 * again.
 */
package com.mivarix.presentation.view.advisorview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import com.mivarix.R;
import com.mivarix.databinding.AdvisorViewLayoutRootBinding;
import com.mivarix.domain.entities.AttachedFilesList;
import com.mivarix.domain.entities.Project;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanel;
import com.mivarix.presentation.view.advisorview.filepanel.FilesAttachedPanel;
import com.mivarix.presentation.view.advisorview.paneltimetracking.TimeTrackingPanel;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public final class AdvisorView extends LinearLayout implements EditableSendInput, PanelsVisibility {

    private static final String DEFAULT_KEY_PATTERN = "(?<=\\s|^)@([a-z|A-Z|\\.|\\-|\\_|0-9]*)(?=\\s|$)";
    private static final String DEFAULT_ALL_ITEM = "all";
    private static final String DEFAULT_KEY_ITEM = "@";

    /**
     * Codes for the single open panel kept in the saved state; 0 means none is open.
     */
    private final static int NO_PANEL_OPENED = 0;
    private final static int ATTACHMENTS_PANEL_OPENED = 1;
    private final static int EMOJI_PANEL_OPENED = 2;
    private final static int TIME_TRACKING_PANEL_OPENED = 3;

    @Inject
    KeyboardDisplayer keyboardDisplayer;
    AppCompatEditText text;
    ListView list;
    AppCompatImageButton buttonSend;
    View usersListLayout;
    /**
     * Range of the mention text after the key, set by the last accepted match in the text watcher
     * and replaced when a row is picked.
     */
    private int mentionStartPosition = 0;
    private int mentionEndPosition = 0;
    private String keyPattern;
    private String keyItem;
    private String allItem;
    private FilesAttachedPanel filesAttachedPanel;
    private AdvisorUsersListAdapter adapter;
    private EmojiPanel emojiPanel;
    private View.OnClickListener onButtonClickListener;
    /**
     * Read back from saved state; initializeView uses these two fields to reopen a panel and the
     * mention list.
     */
    private int savedOpenedPanel;
    private boolean savedWasOpenedMentionsList;
    /**
     * Master switch for sending: while false the evaluate methods leave the button alone.
     */
    private boolean sendCommandIsEnabled;
    private TimeTrackingPanel timeTrackingPanel;
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit; start + count is the index just past the inserted text.
            checkIfMentioning(getMentioningSequence(s, start, count));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A non-empty text only tries to enable the button and an empty one only tries to
            // disable it; both checks also weigh attachments and minutes.
            if (s.length() > 0) {
                evaluateIfEnableSendCommand();
            } else {
                evaluateIfDisableSendCommand();
            }
        }

        private String getMentioningSequence(CharSequence s, int start, int count) {
            // No matching happens until a users list has been given, so the list cannot pop up
            // before then.
            if (!adapter.isListEmpty()) {
                Pattern pattern = Pattern.compile(keyPattern);
                Matcher matcher = pattern.matcher(s.toString());
                while (matcher.find()) {
                    // A match is taken only if the end of the edit falls inside its text after the
                    // key. Typing "m" at index 6 of "hi @sa" gives start 6 and count 1, so the end
                    // is 7, which lies within 4..7; "sam" is returned and 4..7 is recorded.
                    if ((matcher.start(1) <= start + count) && (start + count <= matcher.end(1))) {
                        mentionStartPosition = matcher.start(1);
                        mentionEndPosition = matcher.end(1);
                        return matcher.group(1);
                    }
                }
            }
            // Null means the edit is not inside a mention, and the list is then hidden.
            return null;
        }

        private void checkIfMentioning(String mentionedText) {
            if (mentionedText != null) {
                // This count is that of the rows already shown; the new filter's result arrives
                // later, because Filter does its matching in the background and publishes
                // afterwards.
                if (adapter.getCount() > 0) {
                    showList();
                }
                filterMentions(mentionedText);
            }
            if (mentionedText == null) {
                hideList();
            }
        }

        private void filterMentions(String mentionedText) {
            if (adapter != null) {
                adapter.getFilter().filter(mentionedText);
            }
            // Scrolls back to the top; position 0 is the white header row.
            showFirstElementOfTheList();
        }

        private void showFirstElementOfTheList() {
            list.setSelection(0);
        }
    };
    private AdvisorViewLayoutRootBinding binding;

    public AdvisorView(Context context) {
        // Builds the child views and panels first, then sets the mention defaults and the adapter,
        // which need the list created by configureView.
        super(context);
        configureView();
        configureAttributes();
    }

    public AdvisorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureView();
        configureAttributes();
    }

    public AdvisorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureView();
        configureAttributes();
    }

    protected void onButtonClick() {
        if (onButtonClickListener != null) {
            onButtonClickListener.onClick(this);
        }
    }

    public boolean isTimeTrackingButtonVisible() {
        return timeTrackingPanel.isButtonVisible();
    }

    public void setTimeTrackingVisibility(int visible) {
        timeTrackingPanel.setButtonVisibility(visible);
    }

    public int getMinutes(){
        return timeTrackingPanel.getMinutes();
    }
    public String getTimeTrackOn(){
        return timeTrackingPanel.getTimeTrackOn();
    }

    protected void onListItemClick(int position) {
        // List positions count the header, so the first user row, at position 1, is adapter item
        // 0, the everyone entry.
        int itemPosition = position - list.getHeaderViewsCount();
        UserMVO selectedUser = adapter.getItem(itemPosition);
        hideList();
        setSelectedUsername(selectedUser.getUsername());
    }

    public void setSelectedUsername(String selectedUsername) {
        // Writes the username and a space over the recorded range and keeps the key before it, so
        // "hi @sa" becomes "hi @sam " after picking sam.
        text.getText().replace(mentionStartPosition, mentionEndPosition, selectedUsername + " ");
    }

    public void updateList(Collection<? extends UserMVO> users) {
        adapter.setFullList(users);
    }

    public void setOnSendClickListener(View.OnClickListener onClickListener) {
        onButtonClickListener = onClickListener;
    }

    public void setOnAttachListener(FilesAttachedPanel.OpenAttach listener) {
        filesAttachedPanel.setOpenAttachPickerlistener(listener);
    }

    public Editable getText() {
        return text.getText();
    }

    public boolean isPanelVisible() {
        // True if the mention list or any of the three panels is showing.
        return usersListLayout.getVisibility() == VISIBLE
                || filesAttachedPanel.isPanelVisible()
                || emojiPanel.isPanelVisible()
                || timeTrackingPanel.isPanelVisible();
    }

    public void hidePanel() {
        emojiPanel.hidePanel();
        filesAttachedPanel.hidePanel();
        timeTrackingPanel.hidePanel();
        hideList();
        // Clears the saved panel code so a later initializeView does not reopen a panel.
        savedOpenedPanel = 0;
    }

    public void enableSendCommand() {
        sendCommandIsEnabled = true;
        // Turns the switch back on, but enables the button only if there is something to send.
        evaluateIfEnableSendCommand();
    }

    public void disableSendCommand() {
        sendCommandIsEnabled = false;
        // Disables the button directly, without the checks in evaluateIfDisableSendCommand.
        disableButton();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initializeView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the watcher and the saved panel and list state when the view is attached.
        initializeView();
        super.onFinishInflate();
    }

    private void configureView() {
        // The layout must be inflated before views are looked up, and the list must exist before
        // its header is added.
        configureSelfView();
        injectViews();
        configureList();
        filesAttachedPanel.configureView();
        emojiPanel.configureView();
        timeTrackingPanel.configureView();
        sendCommandIsEnabled = true;
    }

    /**
     * Runs after configureView, so the key pattern and items are still null during configureView.
     * The mention list's adapter is built here with the view, so users handed over before the
     * view is attached are kept.
     */
    private void configureAttributes() {
        keyPattern = DEFAULT_KEY_PATTERN;
        keyItem = DEFAULT_KEY_ITEM;
        allItem = DEFAULT_ALL_ITEM;
        adapter = new AdvisorUsersListAdapter(getContext(), keyItem, allItem);
        list.setAdapter(adapter);
    }

    private void configureSelfView() {
        // Fills its parent and stacks its children vertically; the layout is inflated straight
        // into this view.
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        binding = AdvisorViewLayoutRootBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void configureList() {
        // A white header row at the top of the list, which shifts every item position by one.
        View view = new View(getContext());
        view.setBackgroundColor(Color.WHITE);
        list.addHeaderView(view);
    }

    @Override
    public void evaluateIfDisableSendCommand() {
        // Disables only when sending is switched on, the button is enabled, and there is no
        // attachment, no text and no tracked minutes.
        if (sendCommandIsEnabled && buttonSend.isEnabled()
                && filesAttachedPanel.isEmpty()
                && text.length() == 0 && timeTrackingPanel.getMinutes() == 0) {
            disableButton();
        }
    }

    private void injectViews() {
        LinearLayout advisorView = (LinearLayout) findViewById(R.id.advisor_view);
        LinearLayout advisorViewLeftArea = (LinearLayout) findViewById(R.id.advisor_view_left_area);
        LinearLayout advisorViewRightArea = (LinearLayout) findViewById(R.id.advisor_view_right_area);

        // Each panel puts its content into the main area and its toggle button into a side area:
        // the emoji button goes left, the other two right.
        emojiPanel = new EmojiPanel(this);
        advisorView.addView(emojiPanel.getPanelView());
        advisorViewLeftArea.addView(emojiPanel.getPanelButton());

        filesAttachedPanel = new FilesAttachedPanel(this);
        advisorView.addView(filesAttachedPanel.getPanelView());
        advisorViewRightArea.addView(filesAttachedPanel.getPanelButton());

        timeTrackingPanel = new TimeTrackingPanel(this);
        advisorView.addView(timeTrackingPanel.getPanelView());
        advisorViewRightArea.addView(timeTrackingPanel.getPanelButton());

        text = binding.text;
        list = binding.list;
        // The raw position, header included, is passed on; onListItemClick subtracts the header.
        list.setOnItemClickListener((adapterView, view, i, l) -> onListItemClick(i));
        buttonSend = binding.buttonSend;
        buttonSend.setOnClickListener(v -> onButtonClick());
        usersListLayout = binding.listLayout;
    }

    private void initializeView() {
        // Removing first keeps the watcher registered once, although this method runs both after
        // inflation and on attach.
        text.removeTextChangedListener(textWatcher);
        text.addTextChangedListener(textWatcher);
        // Touching the text field closes every panel but leaves the mention list; returning false
        // lets the field handle the touch as usual.
        text.setOnTouchListener((v, event) -> {
            emojiPanel.hidePanel();
            filesAttachedPanel.hidePanel();
            timeTrackingPanel.hidePanel();
            return false;
        });
        evaluateIfDisableSendCommand();
        evaluateIfOpenAPanel();
        evaluateIfOpenMentionsList();
    }

    private void evaluateIfOpenMentionsList() {
        if (savedWasOpenedMentionsList) {
            showList();
        }
    }

    private void evaluateIfOpenAPanel() {
        // NO_PANEL_OPENED, or any other code, opens nothing.
        switch (savedOpenedPanel) {
            case ATTACHMENTS_PANEL_OPENED:
                filesAttachedPanel.showPanel();
                break;
            case EMOJI_PANEL_OPENED:
                emojiPanel.showPanel();
                break;
            case TIME_TRACKING_PANEL_OPENED:
                timeTrackingPanel.showPanel();
                break;
        }
    }

    @Override
    public void enableButton() {
        buttonSend.setEnabled(true);
    }

    @Override
    public void disableButton() {
        buttonSend.setEnabled(false);
    }

    @Override
    public void addStringAtCursor(String emoji) {
        // Replaces the current selection, or inserts at the cursor when nothing is selected.
        text.getText().replace(text.getSelectionStart(), text.getSelectionEnd(), emoji);
    }

    private void showList() {
        usersListLayout.setVisibility(VISIBLE);
    }

    private void hideList() {
        usersListLayout.setVisibility(GONE);
    }

    public void setProject(Project project) {
        filesAttachedPanel.setProject(project);
    }

    public void notifyActivityResult(int requestCode, int resultCode, Intent data, Project project) {
        // Cancelled pickers are not passed on.
        if (resultCode != Activity.RESULT_CANCELED) {
            filesAttachedPanel.notifyActivityResult(requestCode, data, project);
        }
    }

    @Override
    public void evaluateIfEnableSendCommand() {
        // Enables only when sending is switched on, the button is disabled, and there is an
        // attachment, text or tracked minutes.
        if (sendCommandIsEnabled && !buttonSend.isEnabled()
                && (!filesAttachedPanel.isEmpty() || text.length() != 0 || timeTrackingPanel.getMinutes() != 0)){
            enableButton();
        }
    }
    public AttachedFilesList getAttachedFiles() {
        return filesAttachedPanel.getAttachedFiles();
    }

    public void reset() {
        text.setText("");
        filesAttachedPanel.clear();
        filesAttachedPanel.hidePanel();
        emojiPanel.hidePanel();
        timeTrackingPanel.hidePanel();
        timeTrackingPanel.clearTimeInput();
        hideList();
        hideKeyboard();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        imm.hideSoftInputFromWindow(text.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void hidePanelsWithOutId(String emitterId) {
        // Each panel hides unless its id is emitterId, so the panel that asked stays open; the
        // keyboard is closed as well.
        timeTrackingPanel.hideIfIdIsNot(emitterId);
        emojiPanel.hideIfIdIsNot(emitterId);
        filesAttachedPanel.hideIfIdIsNot(emitterId);
        hideKeyboard();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);

        // Only one panel is recorded: if several are visible, emoji wins, then attachments, then
        // time tracking.
        if(emojiPanel.isPanelVisible()){
            savedState.openedPanel = EMOJI_PANEL_OPENED;
        }
        else if(filesAttachedPanel.isPanelVisible()){
            savedState.openedPanel = ATTACHMENTS_PANEL_OPENED;
        }
        else if(timeTrackingPanel.isPanelVisible()){
            savedState.openedPanel = TIME_TRACKING_PANEL_OPENED;
        }
        else {
            savedState.openedPanel = NO_PANEL_OPENED;
        }
        savedState.wasOpenedMentionsList = usersListLayout.getVisibility() == VISIBLE;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State of any other type is passed to the parent unchanged.
        if(state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            savedOpenedPanel = savedState.openedPanel;
            savedWasOpenedMentionsList = savedState.wasOpenedMentionsList;
            super.onRestoreInstanceState(savedState.getSuperState());
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    static class SavedState extends BaseSavedState {
        int openedPanel;
        boolean wasOpenedMentionsList;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Read in the order writeToParcel writes: the panel code, then the list flag stored as
            // 1 or 0.
            openedPanel = in.readInt();
            wasOpenedMentionsList = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.openedPanel);
            out.writeInt(this.wasOpenedMentionsList ? 1 : 0);
        }

        /**
         * Parcelable requires this creator to rebuild the saved state from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public void showTimeTrackingPanel() {
        timeTrackingPanel.showPanel();
    }

    @Override
    public void setOnKeyListener(OnKeyListener onKeyListener){
        // Key events are taken from the text field, not from this layout.
        text.setOnKeyListener(onKeyListener);
    }
}
