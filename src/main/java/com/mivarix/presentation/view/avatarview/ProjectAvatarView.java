/*
 * Shows a project as its letters on a rounded colored background, using a RelativeLayout that
 * holds a TextView under an image view filling the same area. Constructors set default pixel
 * sizes, apply overrides from the AvatarView styleable and then build the two children, in that
 * order, so the text size is fixed before the text view is created. setProject stores the project
 * and redraws the text and background; until it is first called, the text view has no text or
 * background.
 */
package com.mivarix.presentation.view.avatarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mivarix.R;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.utils.ScreenUtils;
import com.mivarix.widgets.drawable.SolidColorRoundedDrawable;

/**
 * A custom view for displaying a project's avatar.
 * Consists on a AppCompatImageView and TextView.
 *
 */

public class ProjectAvatarView extends RelativeLayout {

    /**
     * Default text size in sp, turned into pixels in init and applied with COMPLEX_UNIT_PX.
     */
    private final static int DEFAULT_TEXT_SIZE_IN_SP = 12;
    private final static int DEFAULT_CONNECTIVITY_POINT_RADIUS_IN_DP = 10;

    private ProjectMVO project;
    private AppCompatImageView imageView;
    private TextView textView;

    private float textSize;
    private int connectionStatusSize;

    /**
     * Without attributes, the sizes set in init stay in force.
     */
    public ProjectAvatarView(Context context) {
        super(context);
        init();
        configureView();
    }

    public ProjectAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        configureAttributes(attrs);
        configureView();
    }

    /**
     * Same order as the two-argument form: defaults, then attribute overrides, then construction
     * of the children.
     */
    public ProjectAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        configureAttributes(attrs);
        configureView();
    }


    /**
     * Sets the avatar to an actual project.
     *
     * @param project The {@link ProjectMVO} to represent.
     */
    public void setProject(ProjectMVO project) {
        // Null throws IllegalArgumentException and keeps the previous project and its rendering.
        if (project != null) {
            this.project = project;
            renderAvatar();
        } else {
            throw new IllegalArgumentException("The argument cannot be null.");
        }
    }

    /**
     * Set the text size.
     *
     * @param size The desired text size.
     */
    public void setTextSize(float size) {
        // size is in pixels and is applied at once; later renders keep it because they change only
        // the text and background.
        textSize = size;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private void init() {
        textSize = ScreenUtils.dimen2px(getContext(), TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_IN_SP);
        connectionStatusSize = (int) ScreenUtils.dimen2px(getContext(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CONNECTIVITY_POINT_RADIUS_IN_DP);
    }

    private void configureView() {
        configureTextView();
        configureAvatarImageView();
        addViews();
    }

    private void addViews() {
        addView(textView);
        addView(imageView);
    }

    private void configureAvatarImageView() {
        // Added after the text view, so any drawable set on it draws over the letters.
        imageView = new AppCompatImageView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
    }

    private void configureTextView() {
        textView = new TextView(getContext());
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
    }

    private void renderAvatar() {
        // A project with a null name leaves the previous letters and background unchanged.
        if (project != null && project.getName() != null) {
            renderFirstLetters();
            configureTextAvatar();
        }
    }

    private void configureTextAvatar() {
        int color = project.getColor();
        // A color of -1 is replaced by the grey_2 resource; any other int is used directly as the
        // ARGB background.
        if (color == -1) {
            color = getResources().getColor(R.color.grey_2);
        }
        // A new rounded drawable is built on each render instead of recoloring the old one.
        SolidColorRoundedDrawable solidBackground = new SolidColorRoundedDrawable(color);
        textView.setBackgroundDrawable(solidBackground);
    }

    private void renderFirstLetters() {
        String firstLetters = project.getFirstLetters();
        textView.setText(firstLetters);
    }

    private void configureAttributes(AttributeSet attrs) {
        // Reads the AvatarView styleable: the text size and the status size. The connection
        // status is not read.
        TypedArray styledAttributes = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);

        if (styledAttributes != null) {
            float textSize = styledAttributes.getDimension(
                    R.styleable.AvatarView_avatarTextSize,
                    this.textSize);

            int connectionStatusSize = (int) styledAttributes.getDimension(
                    R.styleable.AvatarView_avatarStatusSize,
                    this.connectionStatusSize);

            this.textSize = textSize;
            this.connectionStatusSize = connectionStatusSize;

            // recycle returns the array to the system; it must not be read after this call.
            styledAttributes.recycle();
        }
    }
}
