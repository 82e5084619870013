/*
 * A clickable horizontal row with one text view showing an icon and the chosen conversation's
 * name. The icon and text use grey_1 when nothing is chosen and grey_dark_2 once a conversation is
 * set. A tap opens ConversationSelectorFragment for the current project. A pick comes back through
 * setConversation and re-renders the row, and the dialog's create row is forwarded to the listener
 * set here. Setting a project clears the current conversation.
 */
package com.mivarix.presentation.view.conversation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.R;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Project;
import com.mivarix.presentation.utils.ScreenUtils;

public class ConversationSelectorView extends LinearLayout {

  /**
   * Converted to whole pixels in configureTitleView and applied in px units, so the text is not
   * scaled a second time.
   */
  private static final int DEFAULT_TEXT_SIZE_IN_SP = 16;
  /**
   * Asset path read with Typeface.createFromAsset each time a view is constructed.
   */
  private static final String DEFAULT_FONT = "fonts/Roboto-Regular.ttf";
  private static final int DEFAULT_ICON_RESOURCE = R.drawable.icon_conversation_selector;
  /**
   * Dimension used as the gap between the icon and the text.
   */
  private static final int DEFAULT_ICON_PADDING_RESOURCE_ID = R.dimen.default_margin_2x;

  private Project project;
  private Conversation conversation;

  private Drawable iconDrawable;
  private TextView titleView;
  private int emptyColor, filledColor;
  /**
   * Read only when the dialog's create row is tapped, so it must be set before then.
   */
  private CreateConversationListener createListener;

  public interface CreateConversationListener {
    void onCreateConversationClicked();
  }

  public ConversationSelectorView(Context context) {
    super(context);
    configureView();
  }

  public ConversationSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    configureView();
  }

  public ConversationSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    configureView();
  }

  public void setProject(Project project) {
    this.project = project;
    // The previous selection is dropped, and the hint shows until a conversation of the new
    // project is picked.
    this.conversation = null;
    renderConversations();
  }

  public void setConversation(Conversation conversation) {
    this.conversation = conversation;
    renderConversations();
  }

  public Conversation getConversation() {
    return conversation;
  }

  /**
   * Callers cannot replace the click behaviour. setClickEvent goes through super to install the
   * handler that opens the dialog, and any call here throws IllegalAccessError.
   */
  @Override public void setOnClickListener(OnClickListener l) {
    throw new IllegalAccessError("Setting on click events on ConversationSelectorView is forbidden");
  }

  /**
   * The order matters. Colors and the icon must exist before the title view uses them, the title
   * view must exist before it is added, and rendering runs last.
   */
  private void configureView() {
    configureViewParams();
    configureResources();
    configureTitleView();
    addViews();
    setClickEvent();
    renderConversations();
  }

  private void configureViewParams() {
    this.setClickable(true);
    this.setOrientation(LinearLayout.HORIZONTAL);
    this.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
  }

  private void configureResources() {
    Resources resources = getContext().getResources();
    this.emptyColor = resources.getColor(R.color.grey_1);
    this.filledColor = resources.getColor(R.color.grey_dark_2);
    this.iconDrawable = VectorDrawableCompat.create(getResources(), DEFAULT_ICON_RESOURCE, getContext().getTheme());
    // Wrapped so that DrawableCompat.setTint in renderIcon can tint it.
    this.iconDrawable = DrawableCompat.wrap(iconDrawable);
  }

  private void configureTitleView() {

    int textSize = ScreenUtils.spToWholePixels(getContext(), DEFAULT_TEXT_SIZE_IN_SP);
    int padding = getContext().getResources().getDimensionPixelSize(DEFAULT_ICON_PADDING_RESOURCE_ID);
    Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), DEFAULT_FONT);
    LayoutParams lparams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    this.titleView = new TextView(getContext());
    this.titleView.setTypeface(customFont);
    this.titleView.setLayoutParams(lparams);

    this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    // The hint appears whenever the text is empty, which is what renderTitle sets when no
    // conversation is chosen.
    this.titleView.setHint(R.string.select_a_conversation_dots);
    this.titleView.setHintTextColor(emptyColor);
    this.titleView.setTextColor(filledColor);
    this.titleView.setCompoundDrawablePadding(padding);
    this.titleView.setCompoundDrawablesWithIntrinsicBounds(this.iconDrawable, null, null, null);
    this.titleView.setGravity(Gravity.CENTER_VERTICAL);
  }

  private void addViews() {
    this.addView(this.titleView);
  }

  private void setClickEvent() {
    // Uses super because this class's own setOnClickListener always throws.
    super.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        launchSelector();
      }
    });
  }

  private void launchSelector() {
    // With no project set, a tap does nothing.
    if (this.project != null) {
      final ConversationSelectorFragment fragment = ConversationSelectorFragment.newInstance(this.project);
      fragment.setConversationSelectedListener(new ConversationSelectorFragment.ConversationSelectedListener() {
        @Override public void onConversationSelected(Conversation conversation) {
          setConversation(conversation);
        }
      });

      fragment.setCreateConversationListener(new ConversationSelectorFragment.CreateConversationListener() {
        @Override public void onCreateConversationClicked() {
          createListener.onCreateConversationClicked();
        }
      });
      // The view's context must be an AppCompatActivity. Any other context fails here with a
      // ClassCastException.
      fragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "conversationSelectorFragment");
    }
  }

  private void renderConversations() {
    this.renderIcon();
    this.renderTitle();
  }

  private void renderIcon() {
    // Example: with no conversation set, both the icon and the hint are grey_1. After a pick, the
    // icon and name become grey_dark_2.
    int tintColor = this.conversation == null ? emptyColor : filledColor;
    DrawableCompat.setTint(this.iconDrawable, tintColor);
  }

  private void renderTitle() {
    if (this.conversation != null) {
      this.titleView.setText(this.conversation.getName());
      this.titleView.setTextColor(this.filledColor);
    } else {
      // Empty text lets the hint show in emptyColor.
      this.titleView.setText("");
      this.titleView.setTextColor(this.emptyColor);
    }
  }

  public void setOnCreateNewConversationListener(CreateConversationListener createListener) {
    this.createListener = createListener;
  }
}
