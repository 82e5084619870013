/*
 * Shows mention candidates as list rows, with a synthetic entry for mentioning everyone placed at
 * the head of each list this class builds. It keeps two lists: the full users list, from which the
 * filter is built, and the rows currently shown in the underlying ArrayAdapter, which the filter
 * and updateCurrentList rewrite. Each row shows an avatar, a full name and a key-prefixed
 * username, except the everyone entry, which shows only its name in bold.
 */
package com.mivarix.presentation.view.advisorview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.mivarix.R;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.view.avatarview.AvatarView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class AdvisorUsersListAdapter extends ArrayAdapter<UserMVO> {

    private final String keyItem;
    private final String allItem;
    private LayoutInflater inflater;
    /**
     * Full list: the everyone entry followed by the users last given to setFullList; empty until
     * the first call.
     */
    private List<UserMVO> users;
    private Filter filter;
    private UserMVO userAll;

    public AdvisorUsersListAdapter(Context context, String keyItem, String allItem) {
        super(context, R.layout.item_advisor_view_user);
        this.keyItem = keyItem;
        this.allItem = allItem;
        inflater = LayoutInflater.from(context);
        users = new ArrayList<>();
        // With keyItem "@" and allItem "all" this entry has full name "@all" and username "all",
        // so picking it writes "all" after the key, and typing "al" keeps it in the filtered rows.
        userAll = new UserMVO.Builder()
                .setFullname(keyItem + allItem)
                .setUsername(allItem)
                .build();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled rows are reused, so only a fresh row is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_advisor_view_user, null, false);
        }

        UserMVO user = getItem(position);
        AvatarView avatarView = (AvatarView) convertView.findViewById(R.id.avatarView);
        TextView username = (TextView) convertView.findViewById(R.id.username);
        TextView fullname = (TextView) convertView.findViewById(R.id.fullname);

        renderView(user, fullname, username, avatarView);

        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Created on first use over the users list as it stands then; setFullList drops it so the
        // next use builds it over the new list.
        if (filter == null) {
            filter = new AdvisorUsersFilter(this, users);
        }
        return filter;
    }

    private void renderView(UserMVO user, TextView fullName, TextView username, AvatarView avatar) {
        // The everyone entry is recognised by its full name, compared without case, so "@ALL" and
        // "@all" are both treated as that entry.
        boolean isAllItem = (keyItem + allItem).equalsIgnoreCase(user.getFullname());
        renderAvatar(user, avatar, isAllItem);
        renderName(user, fullName, isAllItem);
        renderUsername(user, username, isAllItem);
    }

    private void renderAvatar(UserMVO user, AvatarView avatarView, boolean showAllItem) {
        if (showAllItem) {
            // INVISIBLE rather than GONE keeps the avatar's space, so the name lines up with the
            // other rows.
            avatarView.setVisibility(View.INVISIBLE);
        } else {
            avatarView.setVisibility(View.VISIBLE);
            avatarView.setUser(user);
        }
    }

    private void renderName(UserMVO user, TextView fullName, boolean showAllItem) {
        if (!TextUtils.isEmpty(user.getFullname())) {
            fullName.setText(user.getFullname());
        } else {
            // With no full name the row falls back to the key-prefixed username, e.g. "@sam".
            fullName.setText(keyItem + user.getUsername());
        }
        // Both branches set the typeface because a recycled row may still carry the bold style of
        // the everyone entry.
        if (showAllItem) {
            fullName.setTypeface(null, Typeface.BOLD);
        } else {
            fullName.setTypeface(null, Typeface.NORMAL);
        }
    }

    private void renderUsername(UserMVO user, TextView username, boolean showAllItem) {
        // Visibility and text are set in both branches so a recycled row never keeps the previous
        // row's state.
        if (showAllItem) {
            username.setVisibility(View.GONE);
            username.setText("");
        } else {
            username.setVisibility(View.VISIBLE);
            // A null username gives an empty line rather than the key alone.
            if (user.getUsername() != null) {
                username.setText(keyItem + user.getUsername());
            } else {
                username.setText("");
            }
        }
    }

    /**
     * Rebuilds the full list with the everyone entry first, drops the filter built over the old
     * list, and shows every given user.
     */
    public void setFullList(Collection<? extends UserMVO> users) {
        this.users.clear();
        this.users.add(userAll);
        this.users.addAll(users);
        filter = null;
        updateCurrentList(users);
    }

    /**
     * Replaces only the shown rows, leaving the full list and the filter as they are.
     */
    public void updateCurrentList(Collection<? extends UserMVO> users) {
        this.clear();
        this.add(userAll);
        this.addAll(users);
        this.notifyDataSetChanged();
    }

    /**
     * True only before the first setFullList, since that call always adds the everyone entry.
     */
    public boolean isListEmpty() {
        return this.users.isEmpty();
    }
}
