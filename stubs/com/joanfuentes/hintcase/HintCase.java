/*
 * Stand-in for com.joanfuentes.hintcase.HintCase (the HintCase library), holding only the members
 * the app calls.
 */
package com.joanfuentes.hintcase;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A hint shown over a window: a full-size view added to the given (decor) view that dims the
 * window except around the target, and shows the content blocks. The highlight is revealed first,
 * then the blocks come in; on close the blocks go out, the highlight is hidden, the view is removed
 * and the closed listener is called.
 */
public class HintCase {

    public interface OnClosedListener {
        void onClosed();
    }

    static final int DEFAULT_BACKGROUND_COLOR = Color.argb(0xCC, 0, 0, 0);

    private final ViewGroup parent;
    private final Context context;
    private final HintCaseView hintCaseView;
    private final List<Block> blocks = new ArrayList<>();
    private ShapeAnimator showShapeAnimator = ShapeAnimator.NO_ANIMATOR;
    private ShapeAnimator hideShapeAnimator = ShapeAnimator.NO_ANIMATOR;
    private OnClosedListener onClosedListener;
    private boolean shown;
    private boolean closing;

    public HintCase(View view) {
        parent = (ViewGroup) view;
        context = view.getContext();
        hintCaseView = new HintCaseView(context, this);
    }

    public View getView() {
        return hintCaseView;
    }

    public HintCase setTarget(View target, int offsetResId) {
        return setTarget(target, new RectangularShape(), true, offsetResId);
    }

    /**
     * A null target leaves the hint without a highlight. With isTargetClickable, a touch on the
     * highlight reaches the target and closes the hint.
     */
    public HintCase setTarget(View target, Shape shape, boolean isTargetClickable, int offsetResId) {
        int offset = context.getResources().getDimensionPixelSize(offsetResId);
        hintCaseView.setTarget(target, shape, isTargetClickable, offset);
        return this;
    }

    public HintCase setShapeAnimators(ShapeAnimator showAnimator, ShapeAnimator hideAnimator) {
        showShapeAnimator = showAnimator == null ? ShapeAnimator.NO_ANIMATOR : showAnimator;
        hideShapeAnimator = hideAnimator == null ? ShapeAnimator.NO_ANIMATOR : hideAnimator;
        return this;
    }

    public HintCase setBackgroundColor(int color) {
        hintCaseView.setBackgroundColorValue(color);
        return this;
    }

    public HintCase setBackgroundColorByResourceId(int colorResId) {
        return setBackgroundColor(context.getResources().getColor(colorResId, context.getTheme()));
    }

    public HintCase setCloseOnTouchView(boolean closeOnTouchView) {
        hintCaseView.setCloseOnTouch(closeOnTouchView);
        return this;
    }

    /**
     * The main block: it is laid out first.
     */
    public HintCase setHintBlock(ContentHolder contentHolder, ContentHolderAnimator showAnimator,
                                 ContentHolderAnimator hideAnimator) {
        blocks.add(0, new Block(contentHolder, showAnimator, hideAnimator));
        return this;
    }

    public HintCase setExtraBlock(ContentHolder contentHolder) {
        return setExtraBlock(contentHolder, null, null);
    }

    public HintCase setExtraBlock(ContentHolder contentHolder, ContentHolderAnimator showAnimator,
                                  ContentHolderAnimator hideAnimator) {
        blocks.add(new Block(contentHolder, showAnimator, hideAnimator));
        return this;
    }

    public HintCase setOnClosedListener(OnClosedListener onClosedListener) {
        this.onClosedListener = onClosedListener;
        return this;
    }

    /**
     * Adds the hint to the window at once, so its views can be looked up right after this call.
     */
    public void show() {
        if (shown) {
            return;
        }
        shown = true;
        for (Block block : blocks) {
            block.view = block.contentHolder.getView(context, this, hintCaseView);
            if (block.showAnimator != null) {
                block.view.setVisibility(View.INVISIBLE);
            }
            hintCaseView.addBlock(block.view);
        }
        if (hintCaseView.getShape() != null && showShapeAnimator != ShapeAnimator.NO_ANIMATOR) {
            hintCaseView.getShape().setScale(0f);
        }
        parent.addView(hintCaseView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Posted, so the blocks are laid out before they are animated.
        hintCaseView.post(new Runnable() {
            @Override
            public void run() {
                runShapeAnimator(showShapeAnimator, 1f, new Runnable() {
                    @Override
                    public void run() {
                        showBlocks();
                    }
                });
            }
        });
    }

    private void showBlocks() {
        List<Animator> animators = new ArrayList<>();
        for (Block block : blocks) {
            if (block.showAnimator != null && !closing) {
                block.view.setVisibility(View.VISIBLE);
                animators.add(block.showAnimator.getAnimator(block.view));
            }
        }
        if (!animators.isEmpty()) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            set.start();
        }
    }

    /**
     * Closes the hint; calling it again while it closes does nothing.
     */
    public void hide() {
        if (!shown || closing) {
            return;
        }
        closing = true;
        List<Animator> animators = new ArrayList<>();
        for (Block block : blocks) {
            if (block.hideAnimator != null && block.view.getVisibility() == View.VISIBLE) {
                animators.add(block.hideAnimator.getAnimator(block.view));
            }
        }
        final Runnable afterBlocks = new Runnable() {
            @Override
            public void run() {
                for (Block block : blocks) {
                    block.view.setVisibility(View.GONE);
                }
                runShapeAnimator(hideShapeAnimator, 0f, new Runnable() {
                    @Override
                    public void run() {
                        parent.removeView(hintCaseView);
                        if (onClosedListener != null) {
                            onClosedListener.onClosed();
                        }
                    }
                });
            }
        };
        if (animators.isEmpty()) {
            afterBlocks.run();
        } else {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    afterBlocks.run();
                }
            });
            set.start();
        }
    }

    private void runShapeAnimator(ShapeAnimator shapeAnimator, float finalScale, final Runnable then) {
        Shape shape = hintCaseView.getShape();
        ValueAnimator animator = shape == null ? null : shapeAnimator.getAnimator(shape);
        if (animator == null) {
            if (shape != null) {
                shape.setScale(finalScale);
            }
            hintCaseView.invalidate();
            then.run();
            return;
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                hintCaseView.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                then.run();
            }
        });
        animator.start();
    }

    private static class Block {
        final ContentHolder contentHolder;
        final ContentHolderAnimator showAnimator;
        final ContentHolderAnimator hideAnimator;
        View view;

        Block(ContentHolder contentHolder, ContentHolderAnimator showAnimator,
              ContentHolderAnimator hideAnimator) {
            this.contentHolder = contentHolder;
            this.showAnimator = showAnimator;
            this.hideAnimator = hideAnimator;
        }
    }
}
