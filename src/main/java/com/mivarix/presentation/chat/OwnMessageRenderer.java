/*
 * Renders one message sent by the current user into a chat row, reusing a recycled view when one
 * is supplied. render inflates or reuses the layout, binds the fields, sets the first-message
 * padding, the relative date and the message text with emoji drawn as images. It then looks for an
 * image link at the end of the text and starts loading it through the row's CustomTarget, sized to
 * the width left after paddings. A ViewHolderItem stored as the view's tag keeps that CustomTarget
 * across reuses.
 */
package com.mivarix.presentation.chat;

import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivarix.R;
import com.mivarix.chat.CustomTarget;
import com.mivarix.presentation.Renderer;
import com.mivarix.presentation.utils.EmojiDrawableGetter;
import com.mivarix.presentation.utils.ImageLoader;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.EmojiTranslator;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OwnMessageRenderer implements Renderer {

    @BindView(R.id.layout_message_block) LinearLayout messageBlockLayout;
    @BindView(R.id.layout_text_block) LinearLayout textBlockLayout;
    @BindView(R.id.textview_message) EditText messageTextView;
    @BindView(R.id.textview_date) TextView dateTextView;
    @BindView(R.id.view_padding_of_first_message) View paddingOfFirstMessageView;

    private ViewHolderItem viewHolderItem;
    private ChatMessageMVO chatMessage;
    private View view;

    /**
     * reusableView may be null, in which case render inflates a new layout.
     */
    public OwnMessageRenderer(ChatMessageMVO chatMessage, View reusableView) {
        this.chatMessage = chatMessage;
        this.view = reusableView;
    }

    @Override
    public View render(LayoutInflater inflater, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.adapter_own_chat_message, parent, false);
            // Binding must come before the CustomTarget is created, because the target needs
            // messageTextView.
            ButterKnife.bind(this, view);
            viewHolderItem = new ViewHolderItem();
            viewHolderItem.customTarget = new CustomTarget(messageTextView, view.getContext());
            view.setTag(viewHolderItem);
        } else {
            // A reused view must carry a ViewHolderItem tag from an earlier render of this class;
            // rebinding points the fields at the recycled view's children.
            ButterKnife.bind(this, view);
            viewHolderItem = (ViewHolderItem) view.getTag();
        }
        setFirstMessageStatus();
        dateTextView.setText(DateUtils.getLongStringTimeFromNow(chatMessage.getReceivedTime()));
        setMessage();
        messageTextView.setKeyListener(null); // Keeps the text view from being editable
        return view;
    }

    private void setFirstMessageStatus() {
        if (chatMessage.isFirst()) {
            paddingOfFirstMessageView.setVisibility(View.VISIBLE);
        } else {
            paddingOfFirstMessageView.setVisibility(View.GONE);
        }
    }

    private void setMessage() {
        // Emoji are first turned into img tags, which Html.fromHtml then resolves to drawables
        // through the image getter.
        String text = EmojiTranslator.replaceEmojisToImg(chatMessage.getMessage());
        EmojiDrawableGetter imageGetter = new EmojiDrawableGetter(messageTextView);
        Spanned html = Html.fromHtml(text, imageGetter, null);
        messageTextView.setText(html);
        // This must run after setText, because it reads the text back from messageTextView.
        visualizeUrlPreview();
    }

    private void visualizeUrlPreview() {
        ArrayList<Target> targets = new ArrayList<>();
        SpannableString spannable = new SpannableString(messageTextView.getText());
        String pattern = "((?i)(http|https)+[^\\s]+(\\.(?i)(jpg|jpeg|png|gif|bmp))$)";
        Matcher urlMatcher = Pattern.compile(pattern).matcher(spannable);
        WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int selectorWidth = view.getResources().getDrawable(R.drawable.ic_triangle).getIntrinsicWidth();
        // The width is the screen width minus the triangle's intrinsic width and the left and
        // right paddings of the row, the message block and the text block. For example, 1080 - (20
        // + 16 + 16 + 8 + 8 + 12 + 12) gives 988.
        int availableWidth = screenWidth - (selectorWidth + view.getPaddingRight() + view.getPaddingLeft() +
                        messageBlockLayout.getPaddingLeft() + messageBlockLayout.getPaddingRight() +
                        textBlockLayout.getPaddingLeft() + textBlockLayout.getPaddingRight());
        while (urlMatcher.find()) {
            // Every match shares the single CustomTarget from the view holder; configure prepares
            // it for the current URL before it is queued.
            CustomTarget target = viewHolderItem.customTarget;
            target.configure(urlMatcher.group(1), messageTextView, spannable, view.getContext(), targets, availableWidth);
            targets.add(target);
            ImageLoader.loadImageFromUrl(urlMatcher.group(1), messageTextView, target);
        }
    }

    /**
     * Stored as the view's tag so the CustomTarget outlives a single render and comes back when
     * the view is reused.
     */
    static class ViewHolderItem {
        CustomTarget customTarget;
    }

}
