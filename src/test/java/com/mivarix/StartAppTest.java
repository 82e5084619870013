package com.mivarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.tour.TourActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The launcher start of a new user. Also the README's start command: it prints the texts of the
 * screen that the app's own navigation leads to and saves its picture under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void newUserStartLeadsToTheTour() throws Exception {
        AppRun.useServer(RuntimeEnvironment.getApplication(), 8080);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity startup = Robolectric.buildActivity(StartupActivity.class, launcher).setup().get();
        Activity screen = AppRun.follow(startup);

        List<String> texts = AppRun.visibleTexts(screen);
        File picture = AppRun.screenshot(screen, "start-screen");
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + picture.getAbsolutePath());

        assertEquals(TourActivity.class, screen.getClass());
        assertFalse(texts.isEmpty());
    }
}
