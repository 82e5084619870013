/*
 * A horizontal widget that shows the assignees as an avatar, the first user's name and a "+N" tag,
 * and opens an AssignUserSelectorFragment when tapped. Each constructor runs init, then reads XML
 * attributes when it has them, then builds and adds three child views, so attribute sizes exist
 * before the children are created. The user list is the main state: the setters replace it and
 * call renderView. The selector receives the ids from that list, and its result replaces the list
 * before the outside listener is told. A tap while disabled is reported only to a listener that
 * also implements the disable interface.
 */
package com.mivarix.presentation.view.assigneeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mivarix.R;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.ScreenUtils;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

import java.util.ArrayList;
import java.util.List;

public class AssigneeSelectorView extends LinearLayout {
    private static final int UNASSIGNED_PROJECT = 0;
    private static final int DEFAULT_AVATAR_SIZE_IN_DP = 22;
    private static final int DEFAULT_AVATAR_TEXT_SIZE_IN_SP = 9;
    private static final int DEFAULT_TEXT_SIZE = 16;
    private static final boolean DEFAULT_NAME_VISIBILITY = true;
    private static final int UNASSIGNED_USER_ID = -1;

    private AvatarView avatarView;
    private TextView textView;
    private TextView multipleAssignmentsTextView;
    private AssigneeUsersSelectedListener listener;
    /**
     * Starts at -1; launchSelector treats both -1 and 0 as "no project" and does nothing.
     */
    private long projectId = UNASSIGNED_USER_ID;

    private List<UserMVO> users;
    private FragmentManager fragmentManager;
    /**
     * Kept separately from View's state: the isEnabled and setEnabled overrides use only this flag
     * and never call super.
     */
    private boolean enabled;
    /**
     * Defaults to MULTISELECT and is read through getSelectMode, which subclasses can override.
     */
    private int mode;
    private boolean nameVisibility;
    private float avatarTextSizeInPixels;
    private int avatarSizeInPixels;

    /**
     * Without attributes checkAttrs is skipped, so nameVisibility stays false and the avatar size
     * stays 0 from the field defaults.
     */
    public AssigneeSelectorView(final Context context) {
        super(context);
        init();
        configureView();
    }

    public AssigneeSelectorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
        checkAttrs(attrs);
        configureView();
    }

    public AssigneeSelectorView(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        checkAttrs(attrs);
        configureView();
    }

    private void init() {
        users = new ArrayList<>();
        enabled = true;
        mode = AssignUserSelectorFragment.MULTISELECT;
    }

    private void checkAttrs(final AttributeSet attrs) {
        if (attrs != null) {
            // Read from the theme, and the TypedArray is recycled once the three values are taken.
            final TypedArray a = getContext().getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.AssigneeSelectorView, 0, 0);
            nameVisibility = a.getBoolean(R.styleable.AssigneeSelectorView_assigneeNameVisibility,
                    DEFAULT_NAME_VISIBILITY);
            avatarSizeInPixels =
                    a.getDimensionPixelSize(R.styleable.AssigneeSelectorView_assigneeAvatarSize,
                            ScreenUtils.dipsToPixels(getContext(), DEFAULT_AVATAR_SIZE_IN_DP));
            // getDimensionPixelSize returns whole pixels, so the sp default is truncated to an int
            // before it is stored as a float.
            avatarTextSizeInPixels =
                    a.getDimensionPixelSize(R.styleable.AssigneeSelectorView_assigneeAvatarTextSize,
                            (int) ScreenUtils.sp2pixels(getContext(),
                                    DEFAULT_AVATAR_TEXT_SIZE_IN_SP));
            a.recycle();
        }
    }

    /**
     * On an empty view this re-renders the unassigned state; users already set are kept.
     */
    public void setProjectId(final long projectId) {
        this.projectId = projectId;
        if (users == null || users.isEmpty()) {
            setUnassignedUser();
        }
    }

    public void setUnassignedUser() {
        users.clear();
        renderView();
    }

    public void setUsers(final List<UserMVO> users) {
        this.users.clear();
        this.users.addAll(users);
        renderView();
    }

    /**
     * Returns the live internal list; changing it directly skips renderView.
     */
    public List<UserMVO> getUsers() {
        return users;
    }

    public void setOnAssigneeUsersSelectedListener(final AssigneeUsersSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Forbidden method: the view handles its own clicks.
     */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        // Outside click listeners are refused so taps always go through the selector logic.
        throw new IllegalAccessError("Setting on click events on ProjectView is forbidden");
    }

    private void setClickEvent() {
        // Calls super because this class's own setOnClickListener throws.
        super.setOnClickListener(v -> {
            if (isEnabled()) {
                AssigneeSelectorView.this.launchSelector();
            } else {
                notifyAssignedDisabled();
            }
        });
    }

    private void configureView() {
        configureViewParams();
        configureAvatarView();
        configureTextView();
        configureMultipleAssignmentsTextView();
        addViews();
        setClickEvent();
        setUnassignedUser();
    }

    /**
     * A plain AssigneeUsersSelectedListener is never told about taps made while the view is
     * disabled.
     */
    private void notifyAssignedDisabled() {
        if (listener != null
                && (listener instanceof AssigneeUsersSelectedDisableListener)) {
            final AssigneeUsersSelectedDisableListener disableListener =
                    (AssigneeUsersSelectedDisableListener) listener;
            disableListener.onAssignedDisabled();
        }
    }

    private void launchSelector() {
        if (projectId != UNASSIGNED_USER_ID && projectId != UNASSIGNED_PROJECT) {
            long[] assignedUserIds = getAssignedUserIds();
            int selectMode = getSelectMode();
            AssignUserSelectorFragment fragment = AssignUserSelectorFragment.newInstance(projectId,
                    assignedUserIds,
                    selectMode);
            // The view updates its own users first, and only then notifies the outside listener.
            fragment.setAssigneeUsersSelectedListener(onAssignedUserSelected -> {
                setUsers(onAssignedUserSelected);
                if (listener != null) {
                    listener.onAssignedUsersSelected(onAssignedUserSelected);
                }
            });
            // Falls back to the activity's support manager, which requires the context to be a
            // FragmentActivity.
            if (fragmentManager == null) {
                fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            }
            fragment.show(fragmentManager, "assigneSelectorFragment");
        }
    }

    public void setSelectMode(int mode) {
        this.mode = mode;
    }

    /**
     * Protected hook: AssigneeUniqueSelectorView overrides it, so setSelectMode has no effect
     * there.
     */
    protected int getSelectMode() {
        return mode;
    }

    private void configureViewParams() {
        setOrientation(HORIZONTAL);
        setClickable(true);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumWidth(ScreenUtils.dipsToPixels(getContext(), DEFAULT_AVATAR_SIZE_IN_DP));
    }

    private UserMVO getDefaultUnassignedUser() {
        // In the layout preview this returns null instead of the shared unassigned constant.
        if (isInEditMode()) {
            return null;
        } else {
            return UserMVO.DEFAULT_UNASSIGNED_USER;
        }
    }

    private void configureAvatarView() {
        final Context context = getContext();
        // Uses avatarSizeInPixels, which is why checkAttrs has to run before configureView.
        final LayoutParams params = new LayoutParams(avatarSizeInPixels, avatarSizeInPixels);
        avatarView = new AvatarView(context);
        avatarView.setLayoutParams(params);
        avatarView.setTextSize(avatarTextSizeInPixels);
        avatarView.setPlaceHolderStyle(AvatarView.PlaceHolderStyle.PLAIN);
    }

    private void configureTextView() {
        final Context context = getContext();
        textView = new TextView(context);
        final int textSize = ScreenUtils.spToWholePixels(getContext(), DEFAULT_TEXT_SIZE);
        final int margin = context.getResources().getDimensionPixelSize(R.dimen.default_margin_2x);
        final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, 0, 0);
        textView.setTextColor(getResources().getColor(R.color.empty));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setLayoutParams(params);
        textView.setVisibility(!nameVisibility ? View.GONE : View.VISIBLE);
        // Font loading is skipped in the layout preview; outside it, the font is loaded from
        // assets for each view.
        if (!isInEditMode()) {
            final Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/Roboto-Regular.ttf");
            textView.setTypeface(typeface);
        }
    }

    private void configureMultipleAssignmentsTextView() {
        final Context context = getContext();
        multipleAssignmentsTextView = new AwesomeTextView(context);
        final int textSize = ScreenUtils.spToWholePixels(getContext(), DEFAULT_TEXT_SIZE);
        final int margin = context.getResources().getDimensionPixelSize(R.dimen.default_margin_2x);
        final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, 0, 0);
        multipleAssignmentsTextView.setTextColor(getResources().getColor(R.color.grey_light));
        multipleAssignmentsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        multipleAssignmentsTextView.setLayoutParams(params);
        multipleAssignmentsTextView.setVisibility(View.GONE);
        if (!isInEditMode()) {
            final Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/Roboto-Regular.ttf");
            multipleAssignmentsTextView.setTypeface(typeface);
        }
        multipleAssignmentsTextView.setBackgroundResource(
                R.drawable.common_multiple_assignee_tag_background);
    }

    private void addViews() {
        addView(avatarView);
        addView(textView);
        addView(multipleAssignmentsTextView);
    }

    /**
     * Example: with three users the first user's name and all three avatars are shown and the tag
     * reads with 2; with none, the unassigned placeholder is shown and the tag is hidden.
     */
    private void renderView() {
        if (!isInEditMode()) {
            if (users != null && users.size() > 0) {
                setTextView(users.get(0), R.color.grey_dark_2);
                avatarView.setUsers(users);
                // The "+N" tag needs both more than one user and a visible name.
                if (users.size() > 1 && nameVisibility) {
                    showMultipleAssigmentTag();
                } else {
                    hideMultipleAssignmentTag();
                }
            } else {
                setTextView(UserMVO.DEFAULT_UNASSIGNED_USER, R.color.empty);
                avatarView.setUser(getDefaultUnassignedUser());
                hideMultipleAssignmentTag();
            }
        } else {
            textView.setText(R.string.a_mivarix_user);
            avatarView.setNoUser();
        }
    }

    private void setTextView(final UserMVO usersMVO, int colorId) {
        if (usersMVO.isAnUnassignedUser()) {
            textView.setText(getContext().getString(R.string.unassigned));
        } else if (!TextUtils.isEmpty(usersMVO.getFullname())) {
            textView.setText(usersMVO.getFullname());
        } else {
            textView.setText(usersMVO.getUsername());
        }
        // The disabled colour is chosen only when rendering, so setEnabled alone does not recolour
        // the text until the next render.
        textView.setTextColor(getResources().getColor(isEnabled() ? colorId : R.color.disabled));
    }

    private void hideMultipleAssignmentTag() {
        multipleAssignmentsTextView.setVisibility(View.GONE);
    }

    private void showMultipleAssigmentTag() {
        multipleAssignmentsTextView.setVisibility(View.VISIBLE);
        // The count excludes the user whose name is shown, e.g. 4 users gives 3.
        final String text = getContext().getString(R.string.plus_more, users.size() - 1);
        multipleAssignmentsTextView.setText(text);
    }

    private long[] getAssignedUserIds() {
        final long[] assignedUserIds = new long[users.size()];
        for (int i = 0; i < users.size(); i++) {
            UserMVO userMVO = users.get(i);
            // The ids keep the list order and are passed to the selector as the already assigned
            // users.
            assignedUserIds[i] = userMVO.getId();
        }
        return assignedUserIds;
    }

    public void setFragmentManager(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Unlike setEnabled, this also disables the avatar.
     */
    public void disable() {
        this.enabled = false;
        avatarView.setEnabled(false);
    }

    public interface AssigneeUsersSelectedListener {
        void onAssignedUsersSelected(List<UserMVO> assignedUsersSelected);
    }

    /**
     * Package-private, so only classes in this package can receive disabled-tap events.
     */
    interface AssigneeUsersSelectedDisableListener extends AssigneeUsersSelectedListener {
        void onAssignedDisabled();
    }
}
