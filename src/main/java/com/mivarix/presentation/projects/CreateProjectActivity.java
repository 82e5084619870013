/*
 * Screen that hosts CreateProjectFragment under the create-item toolbar layout; launch() starts it
 * from a given Context.
 */
package com.mivarix.presentation.projects;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.mivarix.R;
import com.mivarix.presentation.AnimatedActionBarActivity;

public class CreateProjectActivity extends AnimatedActionBarActivity {

  public static void launch(Context context) {
    context.startActivity(new Intent(context, CreateProjectActivity.class));
  }

  @Override protected Fragment getFragment() {
    // A fresh fragment with no arguments is returned on each call, so the form always starts
    // empty.
    return CreateProjectFragment.newInstance();
  }

  @Override protected @LayoutRes int onRequestToolbarLayout() {
    return R.layout.include_toolbar_create_item;
  }
}
