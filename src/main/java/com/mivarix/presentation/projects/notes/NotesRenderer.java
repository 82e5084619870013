/*
 * Renders one NoteMVO as a list row. inflate creates the row binding, setUpView takes the title,
 * date and lock views from it, and render fills them from the current content. setUpView reads the
 * binding that inflate sets, and render reads the views that setUpView sets, so the three must run
 * in that order.
 */
package com.mivarix.presentation.projects.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererProjectNoteBinding;
import com.mivarix.presentation.notes.NoteMVO;
import com.mivarix.utils.TitleUtils;

class NotesRenderer extends Renderer<NoteMVO> {
    AppCompatImageView privateLockView;
    TextView titleView;
    TextView dateView;
    private RendererProjectNoteBinding binding;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        binding = RendererProjectNoteBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView(View rootView) {
        titleView = binding.name;
        dateView = binding.date;
        privateLockView = binding.privateLock;
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    public void render() {
        NoteMVO note = getContent();
        renderTitle(note.getTitle());
        renderDate(note.getUpdatedAt());
        renderPrivateLockImage(note.isPrivate());
    }

    private void renderTitle(String title) {
        // Tags are removed from the title by TitleUtils before it is shown.
        String noteName = TitleUtils.extractTitleWithoutTags(title);
        titleView.setText(noteName);
    }

    private void renderDate(String date) {
        // The updated-at string is displayed as given, with no date formatting.
        dateView.setText(date);
    }

    private void renderPrivateLockImage(boolean isPrivate) {
        // GONE rather than INVISIBLE, so non-private notes give up the lock icon's space in the
        // row.
        if (isPrivate) {
            privateLockView.setVisibility(View.VISIBLE);
        } else {
            privateLockView.setVisibility(View.GONE);
        }
    }
}
