/*
 * Contract for objects that build their own view from an inflater and parent.
 */
package com.mivarix.presentation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface Renderer {

    View render(LayoutInflater inflater, ViewGroup parent);
}
