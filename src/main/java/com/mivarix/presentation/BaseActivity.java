/*
 * Root activity class. When the class loads, it enables vector drawables from resources for the
 * whole process. Subclasses can stop startup by checking the launching intent's extras. Below
 * Android Q, the base context is wrapped with ViewPump.
 */
package com.mivarix.presentation;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.mivarix.utils.LogManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BaseActivity extends AppCompatActivity {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras is null when the intent has no extras, so overrides must accept a null bundle.
        // A false result logs and finishes, but the rest of onCreate still runs.
        if (!onCheckPrecondition(getIntent().getExtras())) {
            LogManager.error(this, "checkExtras", "some arguments are needed");
            finish();
        }
    }

    protected boolean onCheckPrecondition(Bundle args) {
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }
}
