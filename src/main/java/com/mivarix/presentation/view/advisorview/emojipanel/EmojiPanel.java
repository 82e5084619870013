/*
 * Builds the emoji keyboard panel for an AdvisorView, which acts as both the text input and the
 * panel-visibility coordinator. The constructor injects the presenter, inflates the panel layout
 * and its toggle button, and wires the button. configureView must then be called: it creates the
 * EmojisList, attaches the pager adapter and tab indicator, and asks the presenter to load emojis.
 * The presenter answers through setEmojis. Each emoji tap both records a favourite through the
 * presenter and inserts the emoji's name at the input cursor.
 */
package com.mivarix.presentation.view.advisorview.emojipanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager.widget.ViewPager;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.PanelEmoticonBinding;
import com.mivarix.domain.entities.Emoji;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.view.advisorview.AdvisorView;
import com.mivarix.presentation.view.advisorview.EditableSendInput;
import com.mivarix.presentation.view.advisorview.Panel;
import com.mivarix.presentation.view.advisorview.PanelsVisibility;
import com.mivarix.utils.IconPageIndicatorCompat;

import java.util.List;

import javax.inject.Inject;

public class EmojiPanel implements Panel {
  /**
   * The identifier this panel sends to hidePanelsWithOutId and compares in hideIfIdIsNot.
   */
  private static final String PANEL_ID = "Emoticons";
  private Context context;
  private AppCompatImageButton panelButton;
  private View panelView;
  private EditableSendInput editableSendInput;
  private PanelsVisibility panelsVisibility;

  ViewPager emojisPager;
  IconPageIndicatorCompat emojisTab;

  private EmojiPagerAdapter emojisAdapter;
  private EmojisList emojisList;

  @Inject EmojiPanelPresenter emojiPanelPresenter;

  public EmojiPanel(final AdvisorView advisorView) {
    // Injection runs first and fills emojiPanelPresenter; the view fields set below are still null
    // at this point.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
    this.editableSendInput = advisorView;
    this.panelsVisibility = advisorView;
    context = advisorView.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    // Passing false means advisorView only supplies layout parameters; the view is not attached.
    // The caller must add getPanelView to a hierarchy itself.
    final PanelEmoticonBinding binding =
        PanelEmoticonBinding.inflate(inflater, advisorView, false);
    panelView = binding.getRoot();
    emojisPager = binding.emoticonPager;
    emojisTab = binding.emoticonTab;
    panelButton = (AppCompatImageButton) inflater.inflate(R.layout.panel_button_emoticon, advisorView, false);
    // Toggles this panel's visibility, then asks the AdvisorView to hide the panels whose id
    // differs from this one.
    panelButton.setOnClickListener(view -> {
      panelView.setVisibility(panelView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
      panelsVisibility.hidePanelsWithOutId(PANEL_ID);
    });
  }

  @Override public void configureView() {
    EmojiPagerAdapter.EmojiClicked emojiClicked = new EmojiPagerAdapter.EmojiClicked() {
      @Override public void clickedEmoji(Emoji emoji) {
        emojiPanelPresenter.addNewFavoriteEmoji(emoji);
        editableSendInput.addStringAtCursor(emoji.getName());
      }
    };
    // A new list and adapter are made on each call, so calling this twice replaces the pager's
    // adapter.
    emojisList = new EmojisList();
    emojisAdapter = new EmojiPagerAdapter(context, emojiClicked, emojisList);
    emojisPager.setAdapter(emojisAdapter);
    emojisTab.setViewPager(emojisPager);
    // The list arrives later, through the presenter's callback into setEmojis.
    emojiPanelPresenter.getEmojis();
  }

  @Override public View getPanelView() {
    return panelView;
  }

  @Override public View getPanelButton() {
    return panelButton;
  }

  /**
   * Requires configureView to have run, since emojisList and emojisAdapter are only created there.
   */
  void setEmojis(List<Emoji> emojis) {
    int previousSize = emojisList.size();
    emojisList.updateFavourites(emojis);
    emojisAdapter.notifyDataSetChanged();
    emojisTab.notifyDataSetChanged();
    // When the update changes the number of groups, the pager is returned to page 0.
    if (previousSize != emojisList.size()) {
      emojisPager.setCurrentItem(0);
    }
  }

  @Override public void hidePanel() {
    panelView.setVisibility(View.GONE);
  }

  @Override public boolean isPanelVisible() {
    return panelView.getVisibility() == View.VISIBLE;
  }

  @Override public void showPanel() {
    panelView.setVisibility(View.VISIBLE);
  }

  /**
   * Hides this panel unless the given id is its own PANEL_ID.
   */
  public void hideIfIdIsNot(String id) {
    if (!PANEL_ID.equals(id)) {
      panelView.setVisibility(View.GONE);
    }
  }
}
