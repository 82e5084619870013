/*
 * Helpers that convert a descendant view's bounds into an ancestor's coordinates.
 * getDescendantRect starts from the descendant's own size at origin 0,0, then offsets it into the
 * parent's coordinates. The offset goes through the implementation chosen once in the static
 * initializer, which is always the Honeycomb variant.
 */
package com.mivarix.presentation;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

class ViewGroupUtils {

    private static final ViewGroupUtilsImpl IMPL;
    static {
        IMPL = new ViewGroupUtilsImplHoneycomb();
    }

    static void offsetDescendantRect(ViewGroup parent, View child, Rect rect) {
        IMPL.offsetDescendantRect(parent, child, rect);
    }

    static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        // Example: a 200 by 50 view starts as (0,0,200,50). If it sits at 30,100 inside the
        // parent, the result is (30,100,230,150).
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRect(parent, descendant, out);
    }

    private interface ViewGroupUtilsImpl {

        void offsetDescendantRect(ViewGroup parent, View child, Rect rect);
    }

    private static class ViewGroupUtilsImplBase implements ViewGroupUtilsImpl {
        @Override
        public void offsetDescendantRect(ViewGroup parent, View child, Rect rect) {
            parent.offsetDescendantRectToMyCoords(child, rect);
        }
    }

    private static class ViewGroupUtilsImplHoneycomb implements ViewGroupUtilsImpl {
        @Override
        public void offsetDescendantRect(ViewGroup parent, View child, Rect rect) {
            ViewGroupUtilsHoneycomb.offsetDescendantRect(parent, child, rect);
        }
    }
}
