/*
 * Robolectric tests of the age, start and call screens. Each activity is built with setup(). The
 * test then clicks a view or moves the main looper's fake clock on, and assertOpened checks which
 * activity was started next and that the source is finishing. RoomActTest and VidplayerActTest
 * reuse assertOpened. The call test also pins the 2 s delay and checks that the Random extra is an
 * android.resource URI naming one of the two clips.
 */
package com.obnotro.yepo.livu.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The age, start and call screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * getNextStartedActivity consumes the intent, so a second call on the same activity sees the
     * following start. If nothing was started, next is null and the next line throws a
     * NullPointerException.
     */
    static void assertOpened(Activity from, Class<?> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void confirmingAgeOpensStartScreen() {
        Age_act age = Robolectric.buildActivity(Age_act.class).setup().get();
        age.findViewById(R.id.confirm).performClick();
        assertOpened(age, Button_act.class);
    }

    @Test
    public void startScreenAsksForCameraAndOpensRoomPicker() {
        Button_act start = Robolectric.buildActivity(Button_act.class).setup().get();
        // No permission is granted by default, so onCreate, run by setup(), records a request
        // whose first entry must be CAMERA.
        assertEquals(Manifest.permission.CAMERA, shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);
        start.findViewById(R.id.start).performClick();
        assertOpened(start, Room_act.class);
    }

    @Test
    public void startScreenDoesNotAskAgainOnceGranted() {
        // The grant has to come before the activity is built, so that checkSelfPermission already
        // passes in onCreate and no request is recorded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Button_act start = Robolectric.buildActivity(Button_act.class).setup().get();
        assertNull(shadowOf(start).getLastRequestedPermission());
    }

    @Test
    public void callScreenOpensVideoWithOneOfTheClips() {
        Call_act call = Robolectric.buildActivity(Call_act.class).setup().get();
        // At 500 ms the 2000 ms delay has not yet run. After another 2000 ms, 2500 ms in all, it
        // has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(call).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Peeked before assertOpened consumes it, so the extra can still be read below.
        Intent video = shadowOf(call).peekNextStartedActivity();
        assertOpened(call, Vidplayer_act.class);
        Uri clip = Uri.parse(video.getStringExtra("Random"));
        assertEquals("android.resource", clip.getScheme());
        assertEquals(call.getPackageName(), clip.getAuthority());
        // Call_act builds the URI from the package name plus the resource id, so the last path
        // segment is the raw id as decimal text.
        int id = Integer.parseInt(clip.getLastPathSegment());
        assertTrue(id == R.raw.clip1 || id == R.raw.clip2);
    }
}
