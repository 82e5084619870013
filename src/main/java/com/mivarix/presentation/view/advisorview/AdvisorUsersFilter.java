/*
 * Narrows a list of users to those whose full name or username contains a typed term, ignoring
 * case and accents, and pushes the result back into an array adapter. The constructor copies the
 * given users into its own list, so later changes to the caller's list are not seen here.
 * performFiltering works on that copy, and publishResults replaces the adapter's rows with the
 * result.
 */
package com.mivarix.presentation.view.advisorview;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.mivarix.presentation.users.UserMVO;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class AdvisorUsersFilter extends Filter {

    /**
     * Adapter whose rows are replaced by each published result.
     */
    ArrayAdapter<UserMVO> adapter;
    /**
     * Snapshot of the users taken at construction; every term is matched against it.
     */
    private ArrayList<UserMVO> sourceObjects;

    public AdvisorUsersFilter(ArrayAdapter<UserMVO> adapter, List<UserMVO> sourceObjects) {
        super();
        this.adapter = adapter;
        this.sourceObjects = new ArrayList<>();
        synchronized (this) {
            this.sourceObjects.addAll(sourceObjects);
        }
    }

    @Override
    protected FilterResults performFiltering(CharSequence chars) {
        String filterSeq = chars.toString().toLowerCase(Locale.getDefault());
        FilterResults result = new FilterResults();
        // An empty term skips matching and hands back the whole snapshot list itself, with its
        // full count.
        if (filterSeq.length() > 0) {
            ArrayList<UserMVO> filter = new ArrayList<>();
            for (UserMVO object : sourceObjects) {
                if (UserPassesFilterTerm(object, filterSeq)) {
                    filter.add(object);
                }
            }

            result.count = filter.size();
            result.values = filter;
        } else {
            synchronized (this) {
                result.values = sourceObjects;
                result.count = sourceObjects.size();
            }
        }
        return result;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter is cleared and refilled row by row with the chosen users, then told its data
        // changed.
        ArrayList<UserMVO> filteredList = (ArrayList<UserMVO>) results.values;
        adapter.clear();
        int count = filteredList.size();
        for (int i = 0; i < count; i++) {
            UserMVO userMVO = filteredList.get(i);
            adapter.add(userMVO);
        }
        adapter.notifyDataSetChanged();
    }

    private boolean UserPassesFilterTerm(UserMVO user, String filter) {
        String normalizedFullname = getNormalizedText(user.getFullname());
        String normalizedUsername = getNormalizedText(user.getUsername());
        // Normalizing the term as well as the names lets an accented term match an unaccented name
        // and the reverse.
        String normalizedFilter = getNormalizedText(filter);
        return normalizedFullname.contains(normalizedFilter) ||
                normalizedUsername.contains(normalizedFilter);
    }

    private String getNormalizedText(String text) {
        if (text != null) {
            // NFD splits each accented letter into a base letter plus combining marks, which the
            // regex strips, so "José" becomes "jose" and is found by both "jose" and "JOSÉ".
            return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                    .toLowerCase(Locale.getDefault());
        }
        // A null name becomes an empty string, which contains no non-empty term, so such a field
        // never matches.
        return "";
    }
}
