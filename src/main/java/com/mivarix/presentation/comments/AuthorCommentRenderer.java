/*
 * Binds an author-comment item to a row that shows the author's avatar, full name and formatted
 * creation date. inflate creates the view binding, setUpView pulls the three views out of it, and
 * render reads the current item and writes each value. setUpView therefore depends on inflate
 * having run first.
 */
package com.mivarix.presentation.comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererCommentAuthorBinding;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class AuthorCommentRenderer extends Renderer<ItemMVO> {

    AvatarView avatarView;
    TextView authorNameTextView;
    TextView dateTextView;

    private RendererCommentAuthorBinding binding;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        binding = RendererCommentAuthorBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView(View rootView) {
        // binding is only assigned in inflate; reaching this before inflate would throw a
        // NullPointerException.
        avatarView = binding.includeAvatar;
        authorNameTextView = binding.textviewCreatorName;
        dateTextView = binding.textviewDate;
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    public void render() {
        // The cast assumes the content is an AuthorCommentMVO; any other ItemMVO here throws
        // ClassCastException.
        AuthorCommentMVO authorCommentMVO = (AuthorCommentMVO) getContent();
        renderAuthorAvatar(authorCommentMVO.getAuthor());
        // The name comes from the CommentMVO field that the subclass builder filled, not from the
        // author object.
        renderAuthorName(authorCommentMVO.getAuthorFullName());
        renderDate(authorCommentMVO.getCreatedAt());
    }

    private void renderAuthorAvatar(UserMVO author) {
        avatarView.setUser(author);
    }

    private void renderAuthorName(String authorFullName) {
        authorNameTextView.setText(authorFullName);
    }

    private void renderDate(String createdAt) {
        dateTextView.setText(createdAt);
    }
}
