/*
 * Feeds one page's grid with the emojis of a single group of an EmojisList, chosen by a group
 * index fixed at construction. Each cell loads its emoji image through ImageLoader. A tap maps the
 * cell's adapter position back to its Emoji and passes that Emoji to the click listener.
 */
package com.mivarix.presentation.view.advisorview.emojipanel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivarix.R;
import com.mivarix.domain.entities.Emoji;
import com.mivarix.presentation.utils.ImageLoader;

class EmojisListAdapter extends RecyclerView.Adapter<EmojisListAdapter.EmojiViewHolder> {

  private EmojisList emojiList;
  /**
   * Group index, not an item position. The methods below use parameters also named position for
   * the cell, so the group is always read as this.position.
   */
  private int position;
  private EmojiClicked emojiClicked;

  interface EmojiClicked {
    void clickedEmoji(Emoji emoji);
  }

  private void clickedEmoji(int position) {
    emojiClicked.clickedEmoji(emojiList.get(this.position).getEmojis().get(position));
  }

  EmojisListAdapter(EmojisList emojiList, int position, EmojiClicked emojiClicked) {
    this.emojiList = emojiList;
    this.position = position;
    this.emojiClicked = emojiClicked;
  }

  @Override public int getItemCount() {
    // The count is read from the list on every call, so a refresh reflects any change to the
    // group's emojis.
    return emojiList.get(position).getEmojis().size();
  }

  @Override public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.page_emoji_button, parent, false);
    return new EmojiViewHolder(view);
  }

  @Override public void onBindViewHolder(EmojiViewHolder holder, int position) {
    int imageId = emojiList.get(this.position).getEmojis().get(position).getImageId();
    ImageLoader.loadImageFromDrawable(holder.emojiIcon.getContext(), imageId, holder.emojiIcon);
  }

  class EmojiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final ImageView emojiIcon;

    EmojiViewHolder(View view) {
      super(view);
      emojiIcon = view.findViewById(R.id.emoji_button);
      view.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
      int pos = getAdapterPosition();
      // getAdapterPosition returns NO_POSITION when the holder is no longer bound to a valid item,
      // and such a tap is ignored.
      if (pos != RecyclerView.NO_POSITION) {
        clickedEmoji(pos);
      }
    }
  }
}
