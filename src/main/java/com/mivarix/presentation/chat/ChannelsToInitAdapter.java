/*
 * Feeds a ListView of channels. setData stores the full list in data and shows all of it, and
 * filter replaces the shown list with the channels whose titles contain the filter, ignoring case
 * and accents. updateUsersList builds a user lookup by id, which one-to-one rows use for their
 * avatars. Because usersMap is set only by updateUsersList, that call must come before any
 * one-to-one row is bound.
 */
package com.mivarix.presentation.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.collection.LongSparseArray;

import com.mivarix.R;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;
import com.mivarix.presentation.view.avatarview.AvatarView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class ChannelsToInitAdapter extends BaseAdapter {

    /**
     * Full, unfiltered list; every filter pass reads from here.
     */
    private List<ChannelMVO> data;

    /**
     * List that is currently shown; empty until setData, so getCount returns 0 before then.
     */
    private List<ChannelMVO> listOfChannels = new ArrayList<>();
    /**
     * Users keyed by user id for avatar lookup.
     */
    private LongSparseArray<UserMVO> usersMap;

    public void setData(List<ChannelMVO> channels) {
        this.listOfChannels = channels;
        // Both fields start as the same list; filter later points listOfChannels at a new list or
        // back at data.
        this.data = channels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listOfChannels.size();
    }

    @Override
    public ChannelMVO getItem(int position) {
        return listOfChannels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes after filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A recycled row is bound again in full: each binder that toggles visibility sets it in
        // both branches, so no state carries over from the earlier channel.
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(parent.getContext());
            v = vi.inflate(R.layout.adapter_channels_to_init, parent, false);
        }

        ChannelMVO channel = getItem(position);
        bindData(channel, v);
        return v;
    }

    private void bindData(ChannelMVO channel, View container) {
        setChatTitle(channel, container);
        setAvatar(channel, container);
        setConnectionStatus(channel, container);
        setMobileStatus(channel, container);
    }

    private void setChatTitle(ChannelMVO channel, View container) {
        TextView textView = container.findViewById(R.id.textview_channel_title);
        textView.setTextColor(container.getResources().getColor(R.color.grey_dark_2));
        textView.setText(channel.getTitle());
    }

    private void setAvatar(ChannelMVO channel, View container) {
        AvatarView avatarUser = container.findViewById(R.id.avatar_user);
        View avatarRoom = container.findViewById(R.id.avatar_room);

        if (channel.getType() == ChannelTypeMVO.ONE_TO_ONE) {
            avatarUser.setUser(getUserFromChannelAndUsers(channel));
            avatarUser.setVisibility(View.VISIBLE);
            avatarRoom.setVisibility(View.GONE);
        } else {
            avatarUser.setVisibility(View.GONE);
            avatarRoom.setVisibility(View.VISIBLE);
        }
    }

    private void setConnectionStatus(ChannelMVO channel, View container) {
        AvatarView avatarUser = container.findViewById(R.id.avatar_user);

        // Only one-to-one rows get a status; other rows hide avatarUser in setAvatar.
        if (channel.getType() == ChannelTypeMVO.ONE_TO_ONE) {
            switch (channel.getConnectionStatus()) {
                case OFFLINE:
                    avatarUser.setConnectionStatus(AvatarView.ConnectionStatus.OFFLINE);
                    break;
                case BUSY:
                    avatarUser.setConnectionStatus(AvatarView.ConnectionStatus.BUSY);
                    break;
                case AWAY:
                    avatarUser.setConnectionStatus(AvatarView.ConnectionStatus.AWAY);
                    break;
                // Any status other than OFFLINE, BUSY or AWAY is shown as ONLINE.
                default:
                    avatarUser.setConnectionStatus(AvatarView.ConnectionStatus.ONLINE);
                    break;
            }
        }
    }

    private void setMobileStatus(ChannelMVO channel, View container) {
        View mobileStatus = container.findViewById(R.id.imageview_mobile_status);

        if (channel.isMobile()) {
            mobileStatus.setVisibility(View.VISIBLE);
        } else {
            mobileStatus.setVisibility(View.GONE);
        }
    }

    public void filter(String title) {
        List<ChannelMVO> result;
        result = getResult(title);
        this.listOfChannels = result;
        notifyDataSetChanged();
    }

    private List<ChannelMVO> getResult(String title) {
        List<ChannelMVO> result;
        // An empty filter restores the full list; if data is still null, the filtered path returns
        // a new empty list instead.
        if (title.isEmpty() && data != null) {
            result = data;
        } else {
            result = getFilteredList(title);
        }
        return result;
    }

    private List<ChannelMVO> getFilteredList(final String title) {
        final List<ChannelMVO> filteredModeList = new ArrayList<>();
        if (data != null) {
            for (ChannelMVO item : data) {
                if (isValidTitle(item.getTitle(), title)) {
                    filteredModeList.add(item);
                }
            }
        }
        return filteredModeList;
    }

    private boolean isValidTitle(String item, String filter) {
        // Example: filter "cafe" against title "Café Team" gives "café team", NFD splits é into e
        // plus a combining accent, the accent is stripped, and "cafe team" contains "cafe", so it
        // matches.
        String normalizedFilter = removeAccent(filter.toLowerCase(Locale.getDefault()));
        return removeAccent(item.toLowerCase(Locale.getDefault())).contains(normalizedFilter);
    }

    private String removeAccent(String toRemove) {
        String normalized = Normalizer.normalize(toRemove, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(normalized).replaceAll("");
    }

    public void updateUsersList(List<UserMVO> users) {
        this.usersMap = getUsersMapByLocalUserId(users);
        notifyDataSetChanged();
    }

    private LongSparseArray<UserMVO> getUsersMapByLocalUserId(final List<UserMVO> users) {
        LongSparseArray<UserMVO> userMap = new LongSparseArray<>();
        for (UserMVO user : users) {
            // If two users share an id, the later one replaces the earlier one.
            userMap.put(user.getUserId(), user);
        }
        return userMap;
    }

    public UserMVO getUserFromChannelAndUsers(final ChannelMVO channel) {
        // When no user has the channel's local reference id, a user built from the channel by
        // UserMapper.map is returned instead.
        return this.usersMap.get(channel.getLocalReferenceId(), UserMapper.map(channel));
    }
}
