/*
 * Stand-in for com.joanfuentes.hintcase.ContentHolder (the HintCase library), holding only the
 * members the app calls.
 */
package com.joanfuentes.hintcase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies one block of content for a hint. The parent is the hint's own view; a block placed by
 * RelativeLayout rules keeps them, any other block goes beside the target (or in the middle).
 */
public abstract class ContentHolder {

    public abstract View getView(Context context, HintCase hintCase, ViewGroup parent);
}
