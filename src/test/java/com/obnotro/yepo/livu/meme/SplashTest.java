/*
 * Looks up the manifest's launcher activity through the package manager's launch intent, builds it
 * with that intent and checks that it is Splash. The test expects the first content child to be a
 * TextView showing the app name. It then polls until the splash finishes and checks that Age_act
 * was started.
 */
package com.obnotro.yepo.livu.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the host launches the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherShowsSplashThenOpensAgeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(Splash.class, launcher);
        // Needs Splash to use a lone TextView as its whole content view, which makes it child 0 of
        // android.R.id.content.
        TextView shown = (TextView) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), shown.getText().toString());

        // The splash waits 2 s of real time on its own thread.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            // Moving the main looper's fake clock would not move another thread on, so the test
            // sleeps for real. The cap of 100 rounds of 50 ms gives up after about 5 s instead of
            // hanging.
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        assertEquals(Age_act.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
