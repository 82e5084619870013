/*
 * Looks up five child views of a contact row in a given root view and stores them in
 * ContactRenderer's fields, and unbind nulls them again. unbind works once: it clears target, so a
 * second call throws IllegalStateException.
 */
package com.mivarix.presentation.organizations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class ContactRenderer_ViewBinding implements Unbinder {
  private ContactRenderer target;

  public ContactRenderer_ViewBinding(ContactRenderer target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type. The
    // quoted text names the field in that error.
    target.contactLetters = Utils.findRequiredViewAsType(source, R.id.contact_letters, "field 'contactLetters'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.name, "field 'titleView'", TextView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", TextView.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.contact_photo, "field 'photoView'", ImageView.class);
    // check is an ImageView, not a checkbox widget, so any checked state has to be drawn by the
    // renderer.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactLetters = null;
    target.titleView = null;
    target.emailView = null;
    target.photoView = null;
    target.check = null;
  }
}
