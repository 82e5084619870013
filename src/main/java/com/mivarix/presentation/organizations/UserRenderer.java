/*
 * Draws one user row with a name, an avatar and a selection marker. Content may be a UserMVO or a
 * RendererSelectableItem wrapping one. render unwraps the content, sets the marker, then fills in
 * the name and avatar. inflate stores the binding that setUpView reads.
 */
package com.mivarix.presentation.organizations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RenderUserBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.RendererSelectableItem;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.renders.RendererItemDisable;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class UserRenderer extends Renderer<RendererItem> implements RendererItemDisable {

    AvatarView avatarView;
    TextView nameTextView;
    View selected;
    private RenderUserBinding binding;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        binding = RenderUserBinding.inflate(inflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView(View rootView) {
        nameTextView = binding.textviewName;
        avatarView = binding.includeAvatar;
        selected = binding.selected;
    }

    @Override
    protected void hookListeners(View rootView) { }

    @Override
    public void render() {
        UserMVO userMVO;
        // A wrapped item shows the marker only when it is selected, and a plain item always hides
        // it. Visibility is set on both paths so a reused view never keeps a previous item's
        // marker.
        if (getContent() instanceof RendererSelectableItem) {
            RendererSelectableItem selectableItem = (RendererSelectableItem) getContent();
            // The wrapped item must be a UserMVO, or this cast throws ClassCastException.
            userMVO = (UserMVO) selectableItem.getRendererItem();
            selected.setVisibility(selectableItem.isSelected() ? View.VISIBLE : View.GONE);
        } else {
            userMVO = (UserMVO) getContent();
            selected.setVisibility(View.GONE);
        }
        renderName(userMVO.getFullname());
        renderAvatar(userMVO);
    }

    private void renderAvatar(UserMVO user) {
        avatarView.setUser(user);
    }

    private void renderName(String name) {
        nameTextView.setText(name);
    }
}
