/*
 * Stand-in for com.joanfuentes.hintcaseassets.hintcontentholders.ByLayoutHintContentHolder
 * (the HintCaseAssets library), holding only the members the app calls.
 */
package com.joanfuentes.hintcaseassets.hintcontentholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joanfuentes.hintcase.HintCase;

/**
 * Shows a layout resource as the hint's content.
 */
public class ByLayoutHintContentHolder extends HintContentHolder {

    private final int layoutId;

    public ByLayoutHintContentHolder(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View getView(Context context, HintCase hintCase, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }
}
