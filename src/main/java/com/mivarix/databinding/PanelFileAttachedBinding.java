/*
 * Binds the panel_file_attached layout. Either inflate overload builds the view tree and passes
 * its root to bind, which finds the two image buttons, the list and the empty-state text beneath
 * that root and wraps them, with the root, in one holder of final references. The root must be a
 * LinearLayout. It is stored twice: as the private root that getRoot returns and as the public
 * filesAttachedPanel field. Whether the tree is freshly inflated or handed straight to bind, it
 * gets the same lookups and the same exception for a missing child.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class PanelFileAttachedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton attachCamera;

  @NonNull
  public final AppCompatImageButton attachFile;

  @NonNull
  public final ListView filesAttached;

  @NonNull
  public final TextView filesAttachedEmpty;

  /**
   * Same object as rootView: bind casts the root itself for this field instead of finding a child
   * by id, so the two references never differ.
   */
  @NonNull
  public final LinearLayout filesAttachedPanel;

  private PanelFileAttachedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton attachCamera, @NonNull AppCompatImageButton attachFile,
      @NonNull ListView filesAttached, @NonNull TextView filesAttachedEmpty,
      @NonNull LinearLayout filesAttachedPanel) {
    this.rootView = rootView;
    this.attachCamera = attachCamera;
    this.attachFile = attachFile;
    this.filesAttached = filesAttached;
    this.filesAttachedEmpty = filesAttachedEmpty;
    this.filesAttachedPanel = filesAttachedPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelFileAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelFileAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent's type,
    // while false keeps the root detached so attaching is left to attachToParent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.panel_file_attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelFileAttachedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in the order attach_camera, attach_file, files_attached,
    // files_attached_empty, so a layout missing two of them reports only the earlier one.
    missingId: {
      id = R.id.attach_camera;
      AppCompatImageButton attachCamera = ViewBindings.findChildViewById(rootView, id);
      if (attachCamera == null) {
        break missingId;
      }

      id = R.id.attach_file;
      AppCompatImageButton attachFile = ViewBindings.findChildViewById(rootView, id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.files_attached;
      ListView filesAttached = ViewBindings.findChildViewById(rootView, id);
      if (filesAttached == null) {
        break missingId;
      }

      id = R.id.files_attached_empty;
      TextView filesAttachedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (filesAttachedEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // and it runs only after all four children are found.
      LinearLayout filesAttachedPanel = (LinearLayout) rootView;

      return new PanelFileAttachedBinding((LinearLayout) rootView, attachCamera, attachFile,
          filesAttached, filesAttachedEmpty, filesAttachedPanel);
    }
    // Example: if attach_camera is found but attach_file is not, id still holds R.id.attach_file,
    // so the message carries that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
