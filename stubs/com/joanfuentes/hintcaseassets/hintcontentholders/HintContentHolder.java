/*
 * Stand-in for com.joanfuentes.hintcaseassets.hintcontentholders.HintContentHolder
 * (the HintCaseAssets library), holding only the members the app calls.
 */
package com.joanfuentes.hintcaseassets.hintcontentholders;

import com.joanfuentes.hintcase.ContentHolder;

/**
 * Base of the content blocks that show the hint's own text or layout.
 */
public abstract class HintContentHolder extends ContentHolder {
}
