/*
 * Supplies a hint's content view by inflating the layout resource ID given to the constructor.
 */
package com.mivarix.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joanfuentes.hintcase.HintCase;
import com.joanfuentes.hintcaseassets.hintcontentholders.HintContentHolder;

public class ByLayoutContentHolder extends HintContentHolder {
    int resLayoutId;

    public ByLayoutContentHolder(int resLayoutId) {
        super();
        this.resLayoutId = resLayoutId;
    }

    @Override
    public View getView(Context context, HintCase hintCase, ViewGroup hintCaseLayout) {
        // With attachToRoot false the view is returned unattached, and hintCaseLayout only
        // supplies its layout params.
        return LayoutInflater.from(context).inflate(resLayoutId, hintCaseLayout, false);
    }
}
