/*
 * Robolectric tests of Vidplayer_act. start() registers fake camera infos, launches the activity
 * with clip1 as the Random extra and takes the ExoPlayer out of its PlayerView. play() moves the
 * playback looper and the main clock on together, and the remaining helpers read private fields by
 * reflection or drive the preview surface by hand. The tests cover the clip leading on to
 * Call_act, the size of the preview box and the ad, the mute and speaker toggles, the block
 * dialog, disconnect, back, pause and resume, and switching between front and back cameras.
 */
package com.obnotro.yepo.livu.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VidplayerActTest {

    /**
     * Kept so that tests can drive later lifecycle steps (pause, resume, stop, destroy) after
     * start().
     */
    ActivityController<Vidplayer_act> controller;
    Vidplayer_act video;
    SimpleExoPlayer player;

    /**
     * Each argument becomes the camera whose id is its position, with that facing. With no
     * arguments no camera info is added. This has to run before buildActivity, because the tests
     * read camera() straight after setup().
     */
    void start(int... facingOfEachCamera) {
        for (int id = 0; id < facingOfEachCamera.length; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facingOfEachCamera[id];
            ShadowCamera.addCameraInfo(id, info);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Vidplayer_act.class)
                .putExtra("Random", "android.resource://com.obnotro.yepo.livu.meme/" + R.raw.clip1);
        controller = Robolectric.buildActivity(Vidplayer_act.class, intent).setup();
        video = controller.get();
        player = (SimpleExoPlayer) ((PlayerView) video.findViewById(R.id.video_view)).getPlayer();
    }

    /** Moves the fake clock on, letting ExoPlayer's playback thread run. */
    void play(int ms) {
        // Each 20 ms slice first runs what is queued on the playback thread, then moves the main
        // clock on, so player events reach the main thread in step. ms is rounded up to whole
        // slices: play(30) runs two, and play(1500) runs 75.
        for (int t = 0; t < ms; t += 20) {
            shadowOf(player.getPlaybackLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    boolean released() {
        // Reads the player field inside SimpleExoPlayer and its playerReleased flag, so this
        // depends on ExoPlayer's internal field names.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(player, "player"), "playerReleased");
    }

    Camera camera() {
        // The camera the activity is holding at the moment, read from its private camera field.
        return ReflectionHelpers.getField(video, "camera");
    }

    /** The camera the preview starts once its surface is there. */
    Camera previewedCamera() {
        ViewGroup box = (ViewGroup) video.findViewById(R.id.cPreview);
        // The preview view is the first child of the cPreview box. Robolectric's fake holder does
        // not report surfaceCreated by itself, so every registered callback is called by hand, and
        // the camera must then be previewing on that holder.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((CameraPreview) box.getChildAt(0)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = camera();
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(holder, shadowOf(camera).getPreviewDisplay());
        return camera;
    }

    int image(int id) {
        return RoomActTest.image((ImageView) video.findViewById(id));
    }

    @Test
    public void playsClipThenOpensCall() {
        start();
        // At 1.5 s the player must be ready and the screen still open; by 3 s in all, Call_act
        // must have been started and this screen finished.
        play(1500);
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertFalse(video.isFinishing());
        play(1500);
        ScreensTest.assertOpened(video, Call_act.class);
    }

    @Test
    public void showsPreviewAndAd() {
        start();
        LinearLayout box = (LinearLayout) video.findViewById(R.id.cPreview);
        // The box must be 30% of the screen width, and its height 1.5 times that, worked out with
        // integer division. A width of 300 gives 300 / 2 * 3 = 450, and a width of 301 also gives
        // 150 * 3 = 450.
        int width = (int) (video.getResources().getDisplayMetrics().widthPixels * 0.30);
        assertEquals(width, box.getLayoutParams().width);
        assertEquals(width / 2 * 3, box.getLayoutParams().height);
        TextView ad = (TextView) ((LinearLayout) video.findViewById(R.id.ad_view)).getChildAt(0);
        assertEquals(video.getString(R.string.ad), ad.getText().toString());
    }

    @Test
    public void muteAndSpeakerToggle() {
        start();
        // The unmute button is only checked for swapping its image between mute and unmute; the
        // player's volume is not checked for it.
        video.findViewById(R.id.unmute).performClick();
        assertEquals(R.drawable.mute, image(R.id.unmute));
        video.findViewById(R.id.unmute).performClick();
        assertEquals(R.drawable.unmute, image(R.id.unmute));

        // A volume other than the default shows that the second speaker click restores the level
        // from before silencing, not a fixed value.
        player.setVolume(0.5f);
        video.findViewById(R.id.speaker).performClick();
        assertEquals(0f, player.getVolume(), 0f);
        assertEquals(R.drawable.silent, image(R.id.speaker));
        video.findViewById(R.id.speaker).performClick();
        assertEquals(0.5f, player.getVolume(), 0f);
        assertEquals(R.drawable.speaker, image(R.id.speaker));
    }

    @Test
    public void blockDialogClosesOnlyByYesOrNo() {
        start();
        // Both answers are tried on the same activity, so the dialog must open again after each
        // one dismisses it.
        for (int answer : new int[]{R.id.yes, R.id.no}) {
            video.findViewById(R.id.block).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            dialog.findViewById(answer).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void disconnectReleasesPlayerAndOpensCall() {
        start();
        // A short run takes the player out of its start-up state, so the STATE_IDLE check
        // afterwards shows that disconnect stopped it.
        play(200);
        video.findViewById(R.id.disconect).performClick();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertTrue(released());
        ScreensTest.assertOpened(video, Call_act.class);
    }

    @Test
    public void backFinishesStopsAndReleasesPlayer() {
        start();
        play(200);
        video.onBackPressed();
        assertTrue(video.isFinishing());
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        // Stopping is checked right after back, but release only once the lifecycle has run
        // through destroy.
        controller.pause().stop().destroy();
        assertTrue(released());
    }

    @Test
    public void swipeSwitchesBetweenFrontAndBackCamera() {
        // Camera 0 faces back and camera 1 faces front, and the activity begins on the front one.
        // The first swipe releases it and opens id 0. The second swipe releases the back camera
        // and opens id 1 again.
        start(Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT);
        Camera front = camera();
        video.findViewById(R.id.swipe).performClick();
        assertTrue(shadowOf(front).isReleased());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // A camera opened by a swipe previews only once surfaceCreated is driven, which
        // previewedCamera() does.
        Camera back = previewedCamera();
        video.findViewById(R.id.swipe).performClick();
        assertTrue(shadowOf(back).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        previewedCamera();
    }

    @Test
    public void swipeWithOneCameraChangesNothing() {
        // With only one camera, a front one, there is no back camera to switch to, so the same
        // instance must stay open and unreleased.
        start(Camera.CameraInfo.CAMERA_FACING_FRONT);
        Camera only = camera();
        video.findViewById(R.id.swipe).performClick();
        assertSame(only, camera());
        assertFalse(shadowOf(only).isReleased());
    }

    @Test
    public void pauseReleasesCameraAndResumeReopensIt() {
        start();
        play(200);
        Camera first = camera();
        // Pause must release the camera and stop the player. After resume, the last opened id must
        // be 1 and the camera that previews must be a new instance.
        controller.pause();
        assertTrue(shadowOf(first).isReleased());
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        controller.resume();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertNotSame(first, previewedCamera());
    }
}
