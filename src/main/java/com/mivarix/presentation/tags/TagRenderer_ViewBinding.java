/*
 * Fills a tag row's three view fields from the given row view and, on unbind, nulls all three so
 * the renderer drops its view references. Unbind works once only, because it clears the target and
 * a second call then throws.
 */
package com.mivarix.presentation.tags;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public final class TagRenderer_ViewBinding implements Unbinder {
  private TagRenderer target;

  public TagRenderer_ViewBinding(TagRenderer target, View source) {
    this.target = target;

    target.tagNameView = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'tagNameView'", TextView.class);
    // Kept as a plain View with no type check, so any view under the selected id is accepted.
    target.isSelectedView = Utils.findRequiredView(source, R.id.selected, "field 'isSelectedView'");
    target.tagGroupNameView = Utils.findRequiredViewAsType(source, R.id.textview_tagGroupName, "field 'tagGroupNameView'", TextView.class);
  }

  @Override
  public void unbind() {
    TagRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagNameView = null;
    target.isSelectedView = null;
    target.tagGroupNameView = null;
  }
}
