/*
 * Robolectric tests of Room_act. Clicking any of the four options must give that option the
 * btn_select image and the other three btn_unselect, and Call_act must start exactly 1 s later.
 * Back must lead to Button_act, and both ad slots must show the placeholder text.
 */
package com.obnotro.yepo.livu.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomActTest {

    /**
     * Reads the resource id Robolectric recorded when the view's drawable was created, so images
     * can be compared by R.drawable id; VidplayerActTest reuses this.
     */
    static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachOptionSelectsItselfThenOpensCall() {
        int[] options = {R.id.go1, R.id.go2, R.id.live1, R.id.live2};
        for (int picked : options) {
            // A fresh activity for each option, so the selection and pending start from the
            // previous click do not carry over.
            Room_act room = Robolectric.buildActivity(Room_act.class).setup().get();
            room.findViewById(picked).performClick();
            for (int option : options) {
                assertEquals(option == picked ? R.drawable.btn_select : R.drawable.btn_unselect,
                        image((ImageView) room.findViewById(option)));
            }
            // Idling 900 ms and then another 100 ms pins the delay: nothing may have started at
            // 900 ms, and the start must be there by 1000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            // peek leaves the started intent queued for the getNextStartedActivity call that
            // follows.
            assertNull(shadowOf(room).peekNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(Call_act.class.getName(),
                    shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backOpensStartScreen() {
        Room_act room = Robolectric.buildActivity(Room_act.class).setup().get();
        room.onBackPressed();
        ScreensTest.assertOpened(room, Button_act.class);
    }

    @Test
    public void adSlotsShowPlaceholder() {
        Room_act room = Robolectric.buildActivity(Room_act.class).setup().get();
        for (int slot : new int[]{R.id.ad_view, R.id.ad_view1}) {
            // Each slot must be a LinearLayout whose first child is the TextView that the
            // placeholder ad classes add.
            TextView ad = (TextView) ((LinearLayout) room.findViewById(slot)).getChildAt(0);
            assertEquals(room.getString(R.string.ad), ad.getText().toString());
        }
    }
}
