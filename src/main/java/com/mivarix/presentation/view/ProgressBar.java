package com.mivarix.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.mivarix.R;

/**
 * Custom progress bar for use in mivarix app
 */
public class ProgressBar extends View {

    // ************************************************************************
    // ******************************* Constants ******************************
    // ************************************************************************

    private static final int DEF_COLOR = Color.RED;

    /**
     * Fractions of sideRectangle. For a side of 200: dotSeparation 38, dotRadius 10,
     * centerVertical (int)(100 - 6.38) = 93.
     */
    private static final float DOT_SEPARATION_SIZE_RELATION = 0.19148937f;
    private static final float DOT_RADIUS_SIZE_RELATION = 0.05319149f;
    private static final float VERTICAL_OFFSET = 0.031914894f;


    // ************************************************************************
    // ********************************* Fields *******************************
    // ************************************************************************

    private int mainColor;

    /**
     * Both paints get the same dark color; only the fade-out paint ever has its alpha changed.
     */
    private Paint dotPaintFadeOut;
    private Paint dotPaintCurrent;

    //side of the square surrounding the view
    private int sideRectangle;

    //center and dot metrics
    private int dotRadius, centerHorizontal, centerVertical, dotSeparation;

    /**
     * Starting at 0 makes the first onDraw advance at once, since 0 - 24 <= 0.
     */
    private int alpha = 0;

    //dots position variables
    private int turn = 0;
    private float xFadeOutPoint = 0, yFadeOutPoint = 0;
    private float xCurrentPoint = 0, yCurrentPoint = 0;

    private Drawable mivarixLogo;


    // ************************************************************************
    // ******************************** Constructors **************************
    // ************************************************************************

    public ProgressBar(Context context) {
        super(context);
        init(null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }


    // ************************************************************************
    // ****************************** Initialization **************************
    // ************************************************************************

    /**
     * Initialize the view with the xml attributes if there are any
     * @param attrs
     */
    private void init(AttributeSet attrs) {

        // load attributes
        if(attrs != null) {
            // Only the main color is read from the styleable.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.ProgressBar, 0, 0);
            mainColor = a.getColor(R.styleable.ProgressBar_progressMainColor, DEF_COLOR);
            a.recycle();
        } else {
            // if the attributes are not set then set default layout color
            mainColor = DEF_COLOR;
        }

        prepareGraphics();
    }

    /**
     * Initialization & preparation of the view basic values
     */
    private void prepareGraphics() {
        // When called from init, sideRectangle is still 0, so every metric and the logo bounds are
        // 0 until onSizeChanged runs this again.
        int backgroundCirclesColor = generateDarkColor();

        centerHorizontal = sideRectangle/2;
        centerVertical = (int) (sideRectangle/2 - (sideRectangle*VERTICAL_OFFSET));
        dotRadius = (int) (sideRectangle*DOT_RADIUS_SIZE_RELATION);
        dotSeparation = (int) (sideRectangle*DOT_SEPARATION_SIZE_RELATION);

        // The drawable is reloaded and re-tinted on every call, so a color or size change rebuilds
        // it.
        mivarixLogo = getResources().getDrawable(R.drawable.icon_mivarix_white);
        if(mivarixLogo != null) {
            mivarixLogo = DrawableCompat.wrap(mivarixLogo);
            DrawableCompat.setTint(mivarixLogo, mainColor);
            mivarixLogo.setBounds(0, 0, sideRectangle, sideRectangle);
        }

        dotPaintFadeOut = new Paint();
        dotPaintFadeOut.setColor(backgroundCirclesColor);

        dotPaintCurrent = new Paint();
        dotPaintCurrent.setColor(backgroundCirclesColor);

        // Resets the current point to top-center (the turn 9 position), so moveDots makes that the
        // fading dot.
        xCurrentPoint = centerHorizontal;
        yCurrentPoint = centerVertical - dotSeparation;

        //initial position of the dots at the start of the animation
        moveDots(turn);
    }

    /**
     * Generates a dark color based on the main selected color for the progress bar
     */
    private int generateDarkColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(mainColor, hsv);
        // Darker shade: brightness scaled to 80% (V 1.0 becomes 0.8), hue and saturation kept.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(hsv);
    }


    // ************************************************************************
    // ********************************* Drawing ******************************
    // ************************************************************************

    /**
     * Actual drawing behavior. For each call decrement
     * the alpha value of the previous dot position (dot which will disappear).
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {

        // The logo is drawn first so both dots paint over it.
        mivarixLogo.draw(canvas);

        //prepare paint to draw for both dots
        dotPaintFadeOut.setAlpha(alpha);

        //draw fade out dot and then the current one
        canvas.drawCircle(xFadeOutPoint, yFadeOutPoint, dotRadius, dotPaintFadeOut);
        // The current dot's paint alpha is never changed, so it stays at its color's own opacity.
        canvas.drawCircle(xCurrentPoint, yCurrentPoint, dotRadius, dotPaintCurrent);

        //change opacity of the fading out dot and if it becomes
        //fully transparent move the dot to the next position
        if ((alpha -= 24) <= 0) {
            // Alpha falls by 24 per frame: 255, 231, ... 15, then -9. So each position lasts 11
            // frames before turn cycles through 0..9.
            turn = turn+1 > 9 ? 0 : turn+1;
            alpha = 255;
            moveDots(turn);
        }

        //keep the animation running
        this.invalidate();
    }

    /**
     * Moves dots to next position based in the current turn
     * @param turn this determine the movement of the dots
     */
    private void moveDots(int turn) {
        //change current point to the old one, to give the
        //sensation of movement to the circle
        xFadeOutPoint = xCurrentPoint;
        yFadeOutPoint = yCurrentPoint;

        setNextDotPosition(turn);
    }

    /**
     * Given a turn calculate next dot position
     * @param turn this determine the next position of the dots
     */
    private void setNextDotPosition(int turn) {
        // Ten positions clockwise around a ring 3 columns wide (-sep, 0, +sep) and 4 rows tall
        // (-sep to +2*sep). The ring starts at top-right, goes down the right side, across the
        // bottom and up the left, and ends at top-center.
        switch (turn) {
            case 0:
                xCurrentPoint = centerHorizontal + dotSeparation;
                yCurrentPoint = centerVertical - dotSeparation;
                break;
            case 1:
                xCurrentPoint = centerHorizontal + dotSeparation;
                yCurrentPoint = centerVertical;
                break;
            case 2:
                xCurrentPoint = centerHorizontal + dotSeparation;
                yCurrentPoint = centerVertical + dotSeparation;
                break;
            case 3:
                xCurrentPoint = centerHorizontal + dotSeparation;
                yCurrentPoint = centerVertical + dotSeparation*2;
                break;
            case 4:
                xCurrentPoint = centerHorizontal;
                yCurrentPoint = centerVertical + dotSeparation*2;
                break;
            case 5:
                xCurrentPoint = centerHorizontal - dotSeparation;
                yCurrentPoint = centerVertical + dotSeparation*2;
                break;
            case 6:
                xCurrentPoint = centerHorizontal - dotSeparation;
                yCurrentPoint = centerVertical + dotSeparation;
                break;
            case 7:
                xCurrentPoint = centerHorizontal - dotSeparation;
                yCurrentPoint = centerVertical;
                break;
            case 8:
                xCurrentPoint = centerHorizontal - dotSeparation;
                yCurrentPoint = centerVertical - dotSeparation;
                break;
            case 9:
                xCurrentPoint = centerHorizontal;
                yCurrentPoint = centerVertical - dotSeparation;
                break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The square side is the smaller dimension. It must be set before prepareGraphics, which
        // derives all metrics from it.
        sideRectangle = Math.min(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
        prepareGraphics();
    }


    // ************************************************************************
    // ******************************* Public *********************************
    // ************************************************************************

    /**
     * Allows to change the main color of the progress bar after its already initialized
     * @param colorResId
     */
    public void setColorByResourceId(int colorResId) {
        // A new color rebuilds the tint, paints and dot positions through prepareGraphics.
        mainColor = getContext().getResources().getColor(colorResId);
        prepareGraphics();
    }
}
