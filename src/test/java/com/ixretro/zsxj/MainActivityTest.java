/*
 * Resolves the launcher activity through the package manager and drives it through the lifecycle
 * with Robolectric. It then checks that the activity is MainActivity and that it reached the
 * resumed stage.
 */
package com.ixretro.zsxj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the manifest's launcher activity, through create, start and
 * resume. The README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherActivityIsResumed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when no activity is declared as the launcher.
        assertNotNull("the manifest has no launcher activity", launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible in order.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The lifecycle monitor reports the last stage the activity reached, which must be RESUMED
        // below.
        Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity);
        System.out.println("App start: " + launcher.getName() + " reached " + stage);
        assertEquals(MainActivity.class, activity.getClass());
        assertEquals(Stage.RESUMED, stage);
    }
}
