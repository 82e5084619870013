/*
 * Draws one selectable contact row: inflate creates the view binding, setUpView copies its views
 * into fields, and render unwraps the ContactMVO from the RendererSelectableItem to fill the
 * avatar letters, name, email, photo and check mark.
 */
package com.mivarix.presentation.organizations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererContactItemBinding;
import com.mivarix.presentation.RendererSelectableItem;
import com.mivarix.presentation.utils.ImageLoader;
import com.mivarix.presentation.view.avatarview.AvatarView;

public class ContactRenderer extends Renderer<RendererSelectableItem> {

  private RendererContactItemBinding binding;
  TextView contactLetters;
  ImageView photoView;
  TextView titleView;
  TextView emailView;
  ImageView check;

  @Override protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    binding = RendererContactItemBinding.inflate(layoutInflater, viewGroup, false);
    return binding.getRoot();
  }

  /**
   * Reads binding, so it depends on inflate having already run on this renderer.
   */
  @Override protected void setUpView(View view) {
    this.contactLetters = binding.contactLetters;
    this.titleView = binding.name;
    this.emailView = binding.email;
    this.photoView = binding.contactPhoto;
    this.check = binding.check;
  }

  @Override protected void hookListeners(View view) {}

  @Override public void render() {
    RendererSelectableItem rendererSelectableItem = getContent();
    ContactMVO item = (ContactMVO)rendererSelectableItem.getRendererItem();
    String name = item.getName();
    // Splits on single spaces: "Ana Ruiz" passes "Ana" and "Ruiz" to the avatar text, "Ana" alone
    // passes "Ana" and "", and "Ana Maria Ruiz" uses "Maria" and ignores later words.
    String[] namesDivided = name.split(" ");
    String letters = "";
    if (namesDivided.length > 1) {
      letters = namesDivided[1];
    }
    contactLetters.setText(AvatarView.getAvatarText(namesDivided[0], letters));
    titleView.setText(name);
    emailView.setText(item.getEmail());
    String url = item.getPhoto();
    // Without a photo URL the image is set to GONE, so it takes no space in the row.
    if (url != null) {
      ImageLoader.loadRoundedImageFromUrl(url, photoView);
      photoView.setVisibility(View.VISIBLE);
    } else {
      photoView.setVisibility(View.GONE);
    }
    // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not shift
    // when selection changes.
    check.setVisibility(rendererSelectableItem.isSelected() ? View.VISIBLE : View.INVISIBLE);
  }
}
