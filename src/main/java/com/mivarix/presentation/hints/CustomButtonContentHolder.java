/*
 * Builds a single Button for a HintCase hint from settings collected by the Builder. getView
 * creates the button with the given style and text, wires the click, and gives it RelativeLayout
 * params made from the size, each rule in turn and the margins. Each getView call makes a new
 * button whose click handler captures the HintCase passed in, so a click acts on that hint.
 */
package com.mivarix.presentation.hints;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcaseassets.hintcontentholders.HintContentHolder;

/**
 * A styled button placed in the hint view by RelativeLayout rules and margins, such as the Next
 * and Skip buttons of a walkthrough. A click can close the hint first, then calls the listener.
 */
public class CustomButtonContentHolder extends HintContentHolder {

    /**
     * Run on every click of the button, after the hint is hidden when closing is turned on.
     */
    public interface OnClickButtonListener {
        void onClick();
    }

    private final int width;
    private final int height;
    /**
     * RelativeLayout verbs such as parent alignments, each added without an anchor view id.
     */
    private final int[] rules;
    private final int marginLeft;
    private final int marginTop;
    private final int marginRight;
    private final int marginBottom;
    private final int buttonStyle;
    private final int buttonText;
    private final boolean closeHintCaseOnClick;
    private final OnClickButtonListener onClickButtonListener;

    private CustomButtonContentHolder(Builder builder) {
        width = builder.width;
        height = builder.height;
        rules = builder.rules;
        marginLeft = builder.marginLeft;
        marginTop = builder.marginTop;
        marginRight = builder.marginRight;
        marginBottom = builder.marginBottom;
        buttonStyle = builder.buttonStyle;
        buttonText = builder.buttonText;
        closeHintCaseOnClick = builder.closeHintCaseOnClick;
        onClickButtonListener = builder.onClickButtonListener;
    }

    @Override
    public View getView(Context context, final HintCase hintCase, ViewGroup parent) {
        // No attribute set and no default style attribute, so buttonStyle, a style resource, alone
        // supplies the button's look.
        Button button = new Button(context, null, 0, buttonStyle);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hint is hidden before the listener runs, so the listener always runs with
                // this hint already closed when closing is on.
                if (closeHintCaseOnClick) {
                    hintCase.hide();
                }
                onClickButtonListener.onClick();
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // addRule(int) turns each verb on. With the builder's default empty array, no rule is
        // added.
        for (int rule : rules) {
            params.addRule(rule);
        }
        // Pixel margins, already converted from dimension resources by the builder.
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        button.setLayoutParams(params);
        return button;
    }

    public static class Builder {
        private final Context context;
        /**
         * Both sizes wrap the content unless setWidth or setHeight is called.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int[] rules = new int[0];
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;
        private int buttonStyle;
        private int buttonText;
        private boolean closeHintCaseOnClick;
        private OnClickButtonListener onClickButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * The varargs array is stored as given, and getView reads it later.
         */
        public Builder setRules(int... rules) {
            this.rules = rules;
            return this;
        }

        /**
         * Converts the four dimension resources to whole pixels at once, so later resource changes
         * do not affect them.
         */
        public Builder setMarginsByResourcesId(int leftResource, int topResource, int rightResource,
                                               int bottomResource) {
            marginLeft = context.getResources().getDimensionPixelSize(leftResource);
            marginTop = context.getResources().getDimensionPixelSize(topResource);
            marginRight = context.getResources().getDimensionPixelSize(rightResource);
            marginBottom = context.getResources().getDimensionPixelSize(bottomResource);
            return this;
        }

        public Builder setButtonStyle(int buttonStyle) {
            this.buttonStyle = buttonStyle;
            return this;
        }

        /**
         * A string resource id, passed to setText(int) when the button is created.
         */
        public Builder setButtonText(int buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setCloseHintCaseOnClick(boolean closeHintCaseOnClick) {
            this.closeHintCaseOnClick = closeHintCaseOnClick;
            return this;
        }

        public Builder setOnClick(OnClickButtonListener onClickButtonListener) {
            this.onClickButtonListener = onClickButtonListener;
            return this;
        }

        public CustomButtonContentHolder build() {
            return new CustomButtonContentHolder(this);
        }
    }
}
