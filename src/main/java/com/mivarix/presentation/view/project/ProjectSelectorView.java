/*
 * A one-line control that shows a grey hint and icon until a project is chosen. A click opens
 * ProjectSelectorFragment. The picked project is handed to setProject, which writes its name,
 * tints the icon with the darker filled color and notifies the listener. configureView runs in
 * every constructor to build the single child text view. External click listeners are rejected so
 * that a click can only open the selector.
 */
package com.mivarix.presentation.view.project;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.R;
import com.mivarix.presentation.BaseActivity;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.utils.ScreenUtils;

public class ProjectSelectorView extends LinearLayout {

    /**
     * The font is loaded from the app's assets each time a view is constructed.
     */
    private static final String DEFAULT_FONT = "fonts/Roboto-Regular.ttf";
    /**
     * The size is in sp and is converted to whole pixels in configureTitleView.
     */
    private static final int DEFAULT_TEXT_SIZE = 16;
    private static final int DEFAULT_ICON_RESOURCE = R.drawable.icon_create_project;
    private static final int DEFAULT_ICON_PADDING_RESOURCE_ID = R.dimen.default_margin_2x;

    private ProjectMVO project;

    /**
     * filledColor is used for the text and the icon once a project is set. emptyColor is used for
     * the hint and the initial icon tint.
     */
    private int filledColor;
    private int emptyColor;

    private Drawable iconDrawable;
    private AppCompatTextView titleView;
    private OnProjectSelectedListener listener;

    public ProjectSelectorView(Context context) {
        super(context);
        configureView();
    }

    public ProjectSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureView();
    }

    public ProjectSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureView();
    }

    public void setOnProjectSelectedListener(OnProjectSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The listener fires on every call, including direct calls from code, not only on picks from
     * the dialog. A null project throws NullPointerException in renderTitle before the listener is
     * reached.
     */
    public void setProject(ProjectMVO project) {
        this.project = project;
        renderProject();

        if (listener != null) {
            listener.onProjectSelected(project);
        }
    }

    public ProjectMVO getProject() {
        return project;
    }

    /**
     * Any outside call throws. setClickEvent goes through super so that the internal launcher is
     * the only handler.
     */
    @Override public void setOnClickListener(OnClickListener l) {
        throw new IllegalAccessError("Setting on click events on ProjectView is forbidden");
    }

    /**
     * The order matters. configureResources must set the colors and the drawable before
     * configureTitleView uses them for the hint and the compound icon, and before configureIcon
     * tints the drawable.
     */
    private void configureView() {
        configureViewParams();
        configureResources();
        configureTitleView();
        configureIcon();
        addViews();
        setClickEvent();
    }

    private void configureViewParams() {
        setClickable(true);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    private void configureResources() {
        Resources resources = getContext().getResources();
        emptyColor = resources.getColor(R.color.grey_1);
        filledColor = resources.getColor(R.color.grey_dark_2);
        iconDrawable = VectorDrawableCompat.create(getResources(), DEFAULT_ICON_RESOURCE, getContext().getTheme());
        // Wrapping lets the DrawableCompat.setTint calls later tint this drawable on every API
        // level. The wrapped instance is the one placed in the title view.
        iconDrawable = DrawableCompat.wrap(iconDrawable);
    }

    private void configureTitleView() {
        int textSize = ScreenUtils.spToWholePixels(getContext(), DEFAULT_TEXT_SIZE);
        int padding = getContext().getResources().getDimensionPixelSize(DEFAULT_ICON_PADDING_RESOURCE_ID);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), DEFAULT_FONT);

        LayoutParams params = new LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);

        titleView = new AppCompatTextView(getContext());
        titleView.setTypeface(font);
        titleView.setLayoutParams(params);
        // textSize is already in pixels, so the pixel unit keeps it from being scaled a second
        // time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        titleView.setHint(R.string.select_a_workspace_dots);
        titleView.setHintTextColor(emptyColor);
        titleView.setTextColor(filledColor);
        titleView.setCompoundDrawablePadding(padding);
        titleView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
    }

    private void configureIcon() {
        DrawableCompat.setTint(iconDrawable, emptyColor);
    }

    private void addViews() {
        addView(titleView);
    }

    private  void setClickEvent() {
        super.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                launchSelector();
            }
        });
    }

    private void launchSelector() {
        ProjectSelectorFragment projectSelectorFragment = ProjectSelectorFragment.newInstance();
        projectSelectorFragment.setProjectSelectedListener(new ProjectSelectorFragment.ProjectSelectedListener() {
            @Override public void onProjectSelectedListener(ProjectMVO projectMVO) {
                setProject(projectMVO);
            }
        });
        // The context must be a BaseActivity, otherwise this cast throws ClassCastException on
        // click.
        BaseActivity baseActivity = (BaseActivity)getContext();
        // Each click creates and shows a new dialog under this tag.
        projectSelectorFragment.show(baseActivity.getSupportFragmentManager(), "projectSelectorFragment");
    }

    private void renderProject() {
        renderIcon();
        renderTitle();
    }

    private void renderIcon() {
        // This tints the same wrapped drawable that the title view shows, so the icon switches
        // from emptyColor to filledColor.
        DrawableCompat.setTint(iconDrawable, filledColor);
    }

    private void renderTitle() {
        titleView.setText(project.getName());
    }

    public interface OnProjectSelectedListener {

        void onProjectSelected(ProjectMVO project);
    }
}
