/*
 * Shows users in a RecyclerView, each row holding a full name and an avatar, and narrows the rows
 * with a search query. filteredUsers is the list on screen and starts as the very list passed in.
 * filter replaces it with that list again for an empty query, or with a new list of matches, then
 * redraws every row. A user matches when the query, lowercased and stripped of accents, is a
 * substring of the full name or the username.
 */
package com.mivarix.presentation.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivarix.databinding.AdapterUsersBinding;
import com.mivarix.presentation.view.avatarview.AvatarView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.ViewHolder> {

    private List<UserMVO> users;
    private List<UserMVO> filteredUsers;
    /**
     * Set by each onCreateViewHolder call and read by the ViewHolder constructor, so inflation
     * must happen before the holder is built.
     */
    private AdapterUsersBinding binding;

    public UsersAdapter(List<UserMVO> users) {
        this.users = users;
        this.filteredUsers = users;
    }

    @Override
    public UsersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = AdapterUsersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(UsersAdapter.ViewHolder holder, int position) {
        UserMVO user = filteredUsers.get(position);
        bindView(holder, user);
    }

    @Override
    public long getItemId(int position) {
        UserMVO user = filteredUsers.get(position);
        // Item ids are the user ids from the filtered list, so an id stays with its user when
        // filtering shifts positions.
        return user.getUserId();
    }


    @Override
    public int getItemCount() {
        return filteredUsers.size();
    }

    private void bindView(UsersAdapter.ViewHolder holder, UserMVO user) {
        holder.nameTextView.setText(user.getFullname());
        configureAvatar(holder, user);
    }

    private void configureAvatar(UsersAdapter.ViewHolder holder, UserMVO user) {
        holder.avatarView.setUser(user);
    }

    /**
     * An empty query restores the original list object rather than a copy; the returned list is
     * the one now shown.
     */
    public List<UserMVO> filter(String query) {
        if (query.isEmpty()) {
            filteredUsers = this.users;
        } else {
            filteredUsers = getFilteredList(query);
        }
        notifyDataSetChanged();
        return filteredUsers;
    }

    private List<UserMVO> getFilteredList(String query) {
        List<UserMVO> filteredList = new ArrayList<>();
        if (this.users != null) {
            for (UserMVO user : this.users) {
                if (isValidUser(user, query)) {
                    filteredList.add(user);
                }
            }
        }
        return filteredList;
    }

    private boolean isValidUser(UserMVO user, String query) {
        boolean matchesFullName = match(user.getFullname(), query);
        boolean matchesUsername = match(user.getUsername(), query);
        return matchesFullName || matchesUsername;
    }

    private boolean match(String userRecord, String query) {
        // Example: "José" lowercases to "josé", NFD splits é into e plus a combining accent, and
        // the pattern strips the accent to give "jose", so the query "JOSE" matches it.
        userRecord = removeAccent(userRecord.toLowerCase(Locale.getDefault()));
        String queryParsed = removeAccent(query.toLowerCase(Locale.getDefault()));
        return userRecord.contains(queryParsed);
    }

    private String removeAccent(String text) {
        text = Normalizer.normalize(text, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        text = pattern.matcher(text).replaceAll("");
        return text;
    }

    /**
     * Not static, so its constructor can read the adapter's binding field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTextView;
        AvatarView avatarView;

        ViewHolder(View itemView) {
            super(itemView);
            nameTextView = binding.textviewName;
            avatarView = binding.includeAvatar;
        }

    }
}
