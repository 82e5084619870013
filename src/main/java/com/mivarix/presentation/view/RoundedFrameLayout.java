package com.mivarix.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mivarix.R;

/**
 * Extension of a framelayout that clips its content with rounded left corners
 */
public class RoundedFrameLayout extends FrameLayout {

    // ************************************************************************
    // ******************************* Constants ******************************
    // ************************************************************************

    public static final int ZERO = 0;
    /**
     * Used as raw pixels when the attribute is absent, while the attribute value comes from
     * getDimension in pixels.
     */
    public static final float DEFAULT_CORNER_RADIUS = 20.0f;
    /**
     * Arc angles run clockwise from 3 o'clock. 180 plus a 90 sweep spans left to top (top-left
     * corner); 90 plus 90 spans bottom to left (bottom-left corner).
     */
    public static final int TL_CORNER_START_ANGLE = 180;
    public static final int BL_CORNER_START_ANGLE = 90;
    public static final int SWEEP_ANGLE = 90;


    // ************************************************************************
    // ********************************* Fields *******************************
    // ************************************************************************

    // corner radius attribute received
    private float cornerRadius = DEFAULT_CORNER_RADIUS;


    // ************************************************************************
    // ******************************* Constructors ***************************
    // ************************************************************************

    public RoundedFrameLayout(Context context) {
        super(context);
        configureView();
        initializeView(null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureView();
        initializeView(attrs);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureView();
        initializeView(attrs);
    }

    /**
     * Set the proper layer type for this view to render the rounded edges properly
     */
    private void configureView() {
        // Software layer so the non-rectangular clipPath in draw applies; hardware-accelerated
        // canvases lacked clipPath support before API 18.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Initialize the view with the xml attribute to set the corner radius if the value is not set
     * then it's initialized with a default corner radius value
     * @param attrs
     */
    private void initializeView(AttributeSet attrs) {
        // load attributes
        if(attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.RoundedFrameLayout, ZERO, ZERO);
            // The dimension is converted to pixels for the current display.
            cornerRadius = a.getDimension(ZERO, DEFAULT_CORNER_RADIUS);
            a.recycle();
        }
    }


    // ************************************************************************
    // ********************************** Draw ********************************
    // ************************************************************************

    /**
     * Override default draw to clip corners of children view
     * @param canvas
     *          Canvas to which the view will draw itself
     */
    @Override
    public void draw(Canvas canvas) {
        // The clip is set before super.draw, so background, children and foreground are all
        // clipped.
        canvas.clipPath(composeClippingPath());//clip corners
        super.draw(canvas);
    }

    /**
     * Create (left side) rounded corners clipPath. where the clip path will be drawn
     * it will be consider a "wall" creating those corners
     * @return
     *          Rounded square clip path
     */
    private Path composeClippingPath() {
        // The path is rebuilt from the measured size on every draw, so it follows size changes.
        final int canvasWidth = getMeasuredWidth();
        final int canvasHeight = getMeasuredHeight();

        Path clipPath = new Path();

        //start from the top left corner
        clipPath.moveTo(0, 0);

        //top left corner
        clipPath.addArc(new RectF(0, 0, cornerRadius, cornerRadius), TL_CORNER_START_ANGLE, SWEEP_ANGLE);
        //top right corner
        clipPath.lineTo(canvasWidth, 0);
        //bottom right corner
        clipPath.lineTo(canvasWidth, canvasHeight);
        //bottom left corner
        clipPath.lineTo(cornerRadius / 2, canvasHeight);
        // The arc's oval is cornerRadius wide, so the visible curve radius is cornerRadius / 2 (20
        // gives a 10 px corner). The straight edges therefore stop at cornerRadius / 2.
        clipPath.addArc(new RectF(0, canvasHeight - cornerRadius, cornerRadius, canvasHeight),
                        BL_CORNER_START_ANGLE, SWEEP_ANGLE);
        // Closes up the left edge to the top-left arc's start point.
        clipPath.lineTo(ZERO, cornerRadius / 2);
        clipPath.close();

        return clipPath;
    }
}
