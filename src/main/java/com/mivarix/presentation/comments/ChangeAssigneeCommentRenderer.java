/*
 * Renders an assignee-change item as a "by author" line with the date, plus the new assignee's
 * name and avatar. render reads the item, formats the bold author name, then shows either the
 * mapped user avatar or a separate unassigned icon.
 */
package com.mivarix.presentation.comments;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.databinding.RendererCommentChangeAssigneeBinding;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;
import com.mivarix.presentation.view.DualTextViewText;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class ChangeAssigneeCommentRenderer extends Renderer<ItemMVO> {

    AvatarView avatarView;
    AppCompatImageView unassignedView;
    TextView assignedNameTexView;
    DualTextViewText authorAndDateTextView;

    protected RendererCommentChangeAssigneeBinding binding;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        binding = RendererCommentChangeAssigneeBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView(View rootView) {
        avatarView = binding.userAvatar;
        unassignedView = binding.unassignedAvatar;
        assignedNameTexView = binding.texviewAssignedName;
        authorAndDateTextView = binding.textviewAuthorAndDate;
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    public void render() {
        ChangeAssigneeCommentMVO comment = (ChangeAssigneeCommentMVO) getContent();
        renderAuthorAndDate(comment.getAuthorFullName(), comment.getCreatedAt());
        renderAssignedUser(comment.getAssignedUser());
    }

    private void renderAuthorAndDate(String authorFullName, String dateFormatted) {
        // String.valueOf turns a null name into the text null. htmlEncode escapes markup before
        // the bold tags are added, so a name like A<b> becomes A&lt;b&gt; and fromHtml shows A<b>
        // literally in bold.
        String authorNameHtml = String.format("by <b>%s</b>", TextUtils.htmlEncode(String.valueOf(authorFullName)));
        authorAndDateTextView.setText(Html.fromHtml(authorNameHtml), dateFormatted);
    }

    private void renderAssignedUser(User assignedUser) {
        // Each branch sets both views, so exactly one of the avatar and the unassigned icon is
        // visible whatever state the row had before.
        if (assignedUser != null) {
            // The domain user is mapped to UserMVO only for the avatar; the name text comes
            // straight from the User.
            UserMVO assignedUserMVO = UserMapper.map(assignedUser);
            assignedNameTexView.setText(assignedUser.getFullname());
            avatarView.setUser(assignedUserMVO);
            avatarView.setVisibility(View.VISIBLE);
            unassignedView.setVisibility(View.GONE);
        } else {
            // With no assignee, the name becomes the localized unassigned string and the avatar is
            // hidden.
            assignedNameTexView.setText(binding.getRoot().getContext().getString(R.string.unassigned));
            avatarView.setVisibility(View.GONE);
            unassignedView.setVisibility(View.VISIBLE);
        }
    }
}
