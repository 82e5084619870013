/*
 * Holds the views of the fragment_chats_list layout, in which the detail frame is optional and
 * left null where the layout lacks it. bind looks up that optional frame first, then the required
 * ViewStub and RecyclerView in order, throwing for the first required one missing. listContainer
 * is the root view itself rather than a looked-up child.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.RecyclerView;

public final class FragmentChatsListBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so bind accepts any root type.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final FrameLayout chatDetailFramelayout;

  @NonNull
  public final ViewStub empty;

  /**
   * Same object as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final View listContainer;

  @NonNull
  public final RecyclerView listViewChats;

  private FragmentChatsListBinding(@NonNull View rootView,
      @Nullable FrameLayout chatDetailFramelayout, @NonNull ViewStub empty,
      @NonNull View listContainer, @NonNull RecyclerView listViewChats) {
    this.rootView = rootView;
    this.chatDetailFramelayout = chatDetailFramelayout;
    this.empty = empty;
    this.listContainer = listContainer;
    this.listViewChats = listViewChats;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_chats_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Not present in every layout variant, so it may be null.
      FrameLayout chatDetailFramelayout = ViewBindings.findChildViewById(rootView, R.id.chat_detail_framelayout);

      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      View listContainer = rootView;

      id = R.id.listView_chats;
      RecyclerView listViewChats = ViewBindings.findChildViewById(rootView, id);
      if (listViewChats == null) {
        break missingId;
      }

      return new FragmentChatsListBinding(rootView, chatDetailFramelayout, empty, listContainer,
          listViewChats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
