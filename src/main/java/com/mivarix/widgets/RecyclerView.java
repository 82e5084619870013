/*
 * Extends the AndroidX RecyclerView under the same simple name, so the library type is written out
 * in full inside. It adds three features. An XML android:divider becomes an item decoration. An
 * optional empty view's visibility is kept opposite to the list's by an adapter data observer.
 * ItemTouchHelper provides swipe actions. setAdapter moves the observer from the old adapter to
 * the new one. setSwipeItemListener sends swipes to OnSwipeItem, can fade items as they move, and
 * can block a SwipeRefreshLayout while a swipe is active.
 */
package com.mivarix.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

  private static final Object NO_SWIPE_REFRESH_LAYOUT = null;
  private static final int NONE_DRAG_DIRS = 0;
  private static final int NONE_DIRECTION = 0;
  private View emptyView;
  private boolean fadeOnSwipe;

  public RecyclerView(Context context) {
    // This constructor has no attributes, so no divider decoration is added.
    super(context);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    checkAttrs(attrs);
  }

  public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    checkAttrs(attrs);
  }

  private void checkAttrs(AttributeSet attrs) {
    // isInEditMode skips attribute handling in the layout editor preview.
    if (!isInEditMode() && attrs != null) {
      TypedArray attributes =
          getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.RecyclerView, 0, 0);
      Drawable divider = attributes.getDrawable(R.styleable.RecyclerView_android_divider);
      if (divider != null) {
        addItemDecoration(new VerticalItemDecorator(divider));
      }
      attributes.recycle();
    }
  }

  /**
   * Only events that can change the item count are handled. Range changes and moves leave
   * getItemCount the same, so they cannot change emptiness.
   */
  private final AdapterDataObserver observer = new AdapterDataObserver() {
    @Override
    public void onChanged() {
      checkIfEmpty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      checkIfEmpty();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      checkIfEmpty();
    }
  };

  /**
   * Does nothing until both an empty view and an adapter are set. With 0 items the empty view
   * becomes VISIBLE and this list GONE, and after one insert they switch.
   */
  void checkIfEmpty() {
    if (emptyView != null && getAdapter() != null) {
      final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
      emptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
      setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void setAdapter(Adapter adapter) {
    final Adapter oldAdapter = getAdapter();
    if (oldAdapter != null) {
      // The observer leaves the old adapter first, so that adapter's later changes stop toggling
      // the empty view.
      oldAdapter.unregisterAdapterDataObserver(observer);
    }
    super.setAdapter(adapter);
    if (adapter != null) {
      adapter.registerAdapterDataObserver(observer);
    }

    // The observer reports only later changes, so the current count is checked right away.
    checkIfEmpty();
  }

  public void setEmptyView(View emptyView) {
    this.emptyView = emptyView;
    // The check runs at once so that an adapter set earlier is reflected. Passing null stops
    // further toggling and leaves both visibilities as they are.
    checkIfEmpty();
  }

  public void setFadeOnSwipe(boolean fadeOnSwipe) {
    // The swipe callback reads this on every draw, so it can be changed after
    // setSwipeItemListener.
    this.fadeOnSwipe = fadeOnSwipe;
  }

  public void setSwipeItemListener(final OnSwipeItem swipeItemListener,
      final SwipeRefreshLayout swipeRefreshLayout) {
    ItemTouchHelper.SimpleCallback simpleCallback =
        new ItemTouchHelper.SimpleCallback(NONE_DRAG_DIRS, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
          @Override
          public int getSwipeDirs(androidx.recyclerview.widget.RecyclerView recyclerView, ViewHolder viewHolder) {
            final int position = viewHolder.getAdapterPosition();
            final int swipeDirs = super.getSwipeDirs(recyclerView, viewHolder);
            // A holder with NO_POSITION is not bound to a current adapter position. It keeps the
            // default directions, and the listener is asked only about real positions.
            final boolean swipeable = position == NO_POSITION || swipeItemListener.isSwipeable(position);
            return swipeable ? swipeDirs : NONE_DIRECTION;
          }

          @Override
          public boolean onMove(androidx.recyclerview.widget.RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
            return true;
          }

          @Override
          public void onSwiped(ViewHolder viewHolder, int i) {
            int position = viewHolder.getAdapterPosition();
            // The same guard stops the listener from receiving NO_POSITION when the holder is no
            // longer bound.
            if (position != NO_POSITION) {
              swipeItemListener.onItemSwipe(position);
            }
          }

          @Override
          public void onChildDraw(Canvas c, androidx.recyclerview.widget.RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY,
              int actionState, boolean isCurrentlyActive) {
            if (fadeOnSwipe && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
              // Alpha falls in a straight line from 1 at rest to 0 when the item has moved half
              // the list width. For example, a width of 1000 and a dX of 250 give 0.5. The default
              // drawing is skipped, so the translation must be applied here.
              float alpha = 1.0f - Math.abs(dX) / (recyclerView.getWidth() / 2.0f);
              viewHolder.itemView.setAlpha(alpha);
              viewHolder.itemView.setTranslationX(dX);
            } else {
              super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
          }

          @Override
          public void clearView(androidx.recyclerview.widget.RecyclerView recyclerView, ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (fadeOnSwipe) {
              // Full opacity is restored when the swipe ends so that the view is not reused while
              // faded.
              viewHolder.itemView.setAlpha(1.0f);
            }
          }

          @Override
          public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (swipeRefreshLayout != NO_SWIPE_REFRESH_LAYOUT) {
              // Pull-to-refresh is turned off only while a swipe is active and back on for any
              // other state, including idle after release. This keeps the two gestures from
              // competing.
              final boolean swipeRefreshEnabled = actionState != ItemTouchHelper.ACTION_STATE_SWIPE;
              swipeRefreshLayout.setEnabled(swipeRefreshEnabled);
            }
          }
        };

    ItemTouchHelper touchHelper = new ItemTouchHelper(simpleCallback);
    touchHelper.attachToRecyclerView(this);
  }

  public interface OnSwipeItem {
    void onItemSwipe(int index);

    boolean isSwipeable(int position);
  }
}
