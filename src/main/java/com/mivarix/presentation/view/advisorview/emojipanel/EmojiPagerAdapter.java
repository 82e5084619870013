/*
 * Pages a ViewPager through the groups of an EmojisList, one grid of emojis per group, and gives
 * each group's drawable as its tab icon. Group 0 is treated as a favourites group: when it is
 * empty, every pager index is shifted up by one to skip it. Inflated pages and their grid adapters
 * are cached by group index and reused. An emoji click goes to the outer listener, and then the
 * adapter refreshes itself.
 */
package com.mivarix.presentation.view.advisorview.emojipanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.mivarix.R;
import com.mivarix.domain.entities.Emoji;
import com.viewpagerindicator.IconPagerAdapter;

class EmojiPagerAdapter extends PagerAdapter implements IconPagerAdapter {

  private static final int DEFAULT_SPAN_COUNT = 7;

  private final LayoutInflater inflater;

  private EmojisList emojiList;
  private ViewGroup[] views;
  private EmojisListAdapter[] adapters;
  private int spanCount = DEFAULT_SPAN_COUNT;
  private final EmojiClicked emojiClicked;

  interface EmojiClicked {
    void clickedEmoji(Emoji emoji);
  }

  EmojiPagerAdapter(Context context, EmojiClicked emojiClicked, EmojisList emojiList) {
    this.emojiClicked = emojiClicked;
    this.emojiList = emojiList;
    spanCount = context.getResources().getInteger(R.integer.emojis_per_row_in_emoji_keyboard);
    inflater = LayoutInflater.from(context);
    // Both caches are sized to the group count here. They are sized again only in
    // notifyDataSetChanged, when that count changes.
    views = new ViewGroup[emojiList.size()];
    adapters = new EmojisListAdapter[emojiList.size()];
  }

  /**
   * Existing grids are re-bound first. The caches are then replaced if the group count changed,
   * which drops every cached page so it is inflated again.
   */
  @Override public void notifyDataSetChanged() {
    for (EmojisListAdapter adapter : adapters) {
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
    if (views.length != emojiList.size()) {
      views = new ViewGroup[emojiList.size()];
      adapters = new EmojisListAdapter[emojiList.size()];
    }
    // Last, since the pager builds its pages again in here and stores them in the caches.
    super.notifyDataSetChanged();
  }

  @Override public int getIconResId(int index) {
    // Example: favourites empty plus three other groups gives getCount 3, and tab 0 shows the icon
    // of group 1.
    if (isFavouriteEmpty()) {
      index++;
    }
    return emojiList.get(index).getDrawableRes();
  }

  /**
   * POSITION_NONE makes the pager destroy and re-instantiate every page on each refresh. Pages
   * still in the cache are re-added rather than inflated again.
   */
  @Override public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    if (isFavouriteEmpty()) {
      position++;
    }
    // Guards against a position past the cache length, treating it as not cached.
    ViewGroup view = (views.length <= position) ? null : views[position];
    if (view == null) {
      view = (ViewGroup) inflater.inflate(R.layout.page_emoji, container, false);
      RecyclerView recyclerView = view.findViewById(R.id.list_emojis);
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), spanCount));
      // The grid adapter keeps the shifted group index, not the pager position, so it reads the
      // correct group.
      EmojisListAdapter adapter = new EmojisListAdapter(emojiList, position, new EmojisListAdapter.EmojiClicked() {
        @Override public void clickedEmoji(Emoji emoji) {
          emojiClicked.clickedEmoji(emoji);
          // Runs after the outer listener so the grids and pages are rebuilt from whatever the
          // list holds once the click has been handled.
          notifyDataSetChanged();
        }
      });
      recyclerView.setAdapter(adapter);
      adapters[position] = adapter;
      views[position] = view;
    }
    container.addView(view);
    return view;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    // Only detaches the view; it stays in the cache so instantiateItem can reuse it.
    container.removeView((View) object);
  }

  @Override public int getCount() {
    if (isFavouriteEmpty()) {
      return emojiList.size() - 1;
    }
    return emojiList.size();
  }

  private boolean isFavouriteEmpty() {
    // An empty list is not treated as empty favourites, so getCount returns 0 with no shift
    // applied.
    if (emojiList.size() > 0) {
      return emojiList.get(0).getEmojis().isEmpty();
    }
    return false;
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
