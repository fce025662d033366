/*
 * Plays a video, whose URI arrives as the "Random" string extra, in a full-screen player view
 * while a small container shows a live camera preview through CameraPreview. onCreate sets up the
 * player first, then opens camera id 1, sizes the preview container and wires the buttons: swipe
 * swaps cameras, speaker silences and restores player volume, block shows a dialog, disconnect
 * leaves for Call_act. Playback reaching its end also moves to Call_act. The camera field is
 * shared state: releaseCamera sets it to null on pause or swipe, and onResume treats null as the
 * signal to reopen id 1.
 */
package com.obnotro.yepo.livu.meme;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.j.d;
import com.google.android.exoplayer2.j.k;
import com.google.android.exoplayer2.j.m;
import com.google.android.exoplayer2.j.t;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.y;
import com.obnotro.yepo.livu.meme.ads.BannerAd;

public class Vidplayer_act extends AppCompatActivity {

    private PlayerView playerView;
    private SimpleExoPlayer player;
    private LinearLayout previewContainer;
    private Camera camera;

    private DataSource.Factory dataSourceFactory;
    private d bandwidthMeter;
    private com.google.android.exoplayer2.i.c trackSelector;

    private Context context;

    ImageView swipeButton, unmuteButton, speakerButton, blockButton, disconnectButton;
    String mediaUri;

    private CameraPreview cameraPreview;

    /**
     * Starts true, so the first swipe always looks for a back-facing camera, whatever camera id 1
     * faces. The find methods change it only on a match; onResume sets it back with id 1.
     */
    private boolean frontCamera = true;
    private boolean playWhenReady;
    /**
     * muted only drives the unmute icon and is never applied to the player; sound is handled
     * through speakerSilenced and savedVolume.
     */
    Boolean muted=false, speakerSilenced=false;

    /**
     * Holds the volume read just before silencing, so the next speaker tap can restore it.
     */
    public float savedVolume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_videoplayer);

        LinearLayout banner = findViewById(R.id.ad_view);
        new BannerAd(Vidplayer_act.this, banner);

        context = this;

        // Must be read before initPlayer, which parses it into the media source.
        mediaUri = getIntent().getStringExtra("Random");

        // The meter and the factory are used inside initPlayer, so they have to exist before it runs.
        bandwidthMeter = new k();
        dataSourceFactory = new m(this, Util.getUserAgent(this, "mediaPlayerSample"), (t) bandwidthMeter);

        // Read inside initPlayer, so playback starts on its own once the source is prepared.
        playWhenReady = true;

        initPlayer();

        // Opens id 1 directly, without the facing lookup; setDisplayOrientation(90) rotates the
        // preview a quarter turn clockwise.
        camera = Camera.open(1);
        camera.setDisplayOrientation(90);

        previewContainer = (LinearLayout)findViewById(R.id.cPreview);

        // Sizes the container before the preview view is added to it.
        adjustPreviewSize();

        cameraPreview = new CameraPreview(context, camera);
        previewContainer.addView(cameraPreview);

        swipeButton = (ImageView) findViewById(R.id.swipe);
        swipeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // releaseCamera runs first, so the old camera is stopped and released before
                // switchCamera replaces the field.
                if(Camera.getNumberOfCameras() > 1) {

                    releaseCamera();
                    switchCamera();
                }

            }
        });

        camera.startPreview();

        unmuteButton = (ImageView)findViewById(R.id.unmute);
        blockButton = (ImageView)findViewById(R.id.block);
        disconnectButton = (ImageView)findViewById(R.id.disconect);
        speakerButton = (ImageView)findViewById(R.id.speaker);

        unmuteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(muted) {
                    muted = false;

                    unmuteButton.setImageResource(R.drawable.unmute);
                }
                else {
                    muted = true;

                    unmuteButton.setImageResource(R.drawable.mute);
                }

            }
        });

        blockButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Full-screen and not cancelable, so only the yes and no buttons close it, and
                // both just dismiss it.
                final Dialog dialog = new Dialog(Vidplayer_act.this, R.style.creativeDialogTheme);
                dialog.setContentView(R.layout.blokuser_dialog);
                dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setCancelable(false);

                LinearLayout banner = (LinearLayout) dialog.findViewById(R.id.ad_view);

                TextView yes = (TextView) dialog.findViewById(R.id.yes);
                TextView no = (TextView) dialog.findViewById(R.id.no);

                yes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });

                no.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        disconnectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The player is stopped and released before leaving, then finish closes this
                // screen.
                if(player!=null) {

                    player.stop();
                    player.release();
                }

                Intent call = new Intent(Vidplayer_act.this, Call_act.class);
                startActivity(call);
                finish();
            }
        });

        speakerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Example: at volume 1.0 the first tap saves 1.0 and sets 0.0; the second tap sets
                // 1.0 back.
                if (speakerSilenced){

                    speakerSilenced = false;
                    player.setVolume(savedVolume);
                    speakerButton.setImageResource(R.drawable.speaker);

                } else {

                    savedVolume = player.getVolume();
                    speakerSilenced = true;
                    player.setVolume(0.0F);

                    speakerButton.setImageResource(R.drawable.silent);
                }

            }
        });

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        player.stop();
    }

    /**
     * Width is 30 percent of the screen and height is three halves of that width, with integer
     * division first: 1080 px gives 324 wide and 162*3 = 486 high, while 325 also gives 486 high
     * because 325/2 truncates to 162.
     */
    private void adjustPreviewSize() {

        ViewGroup.LayoutParams params = previewContainer.getLayoutParams();
        double cameraWidth = (getResources().getDisplayMetrics().widthPixels)*0.30;
        params.width = (int)cameraWidth;
        params.height = (params.width/2)*3;
        previewContainer.setLayoutParams(params);
    }

    /**
     * Returns the lowest camera id facing front, or -1 when none does.
     */
    private int findFrontCameraId() {

        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                frontCamera = true;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Returns the lowest camera id facing back, or -1 when none does.
     */
    private int findBackCameraId() {

        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                frontCamera = false;
                break;
            }
        }
        return cameraId;
    }

    /**
     * On the first resume the camera from onCreate is still open, so nothing happens; after
     * onPause or a swipe released it, id 1 is reopened.
     */
    @Override
    public void onResume() {

        super.onResume();

        if (camera == null) {

            camera = Camera.open(1);
            camera.setDisplayOrientation(90);
            frontCamera = true;

            // restartPreview only stores the camera when the surface does not exist yet, and
            // surfaceCreated starts it later.
            cameraPreview.restartPreview(camera);

            Log.d("nu", "null");

        } else {

            Log.d("nu", "no null" );
        }
    }

    /**
     * Expects the caller to have released the current camera, and picks the facing opposite to
     * frontCamera. When no id matches, the field stays as releaseCamera left it, null, so the next
     * onResume reopens id 1.
     */
    public void switchCamera() {

        if (frontCamera) {

            int cameraId = findBackCameraId();
            if (cameraId >= 0) {

                camera = Camera.open(cameraId);
                camera.setDisplayOrientation(90);

                cameraPreview.restartPreview(camera);
            }

        } else {

            int cameraId = findFrontCameraId();
            if (cameraId >= 0) {

                camera = Camera.open(cameraId);
                camera.setDisplayOrientation(90);

                cameraPreview.restartPreview(camera);
            }
        }
    }

    /**
     * Relies on bandwidthMeter, dataSourceFactory, playWhenReady and mediaUri, which onCreate sets
     * first. The player comes from j_2.a with the track selector, is bound to the view, gets the
     * listener, then is prepared with the media source.
     */
    private void initPlayer(){

        playerView = (PlayerView)findViewById(R.id.video_view);
        playerView.requestFocus();

        trackSelector = new com.google.android.exoplayer2.i.c(new com.google.android.exoplayer2.i.a_2.a_3(bandwidthMeter));
        player = j_2.a(this, trackSelector);
        playerView.setPlayer(player);
        player.setPlayWhenReady(playWhenReady);

        y.b listener = new y.b() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {

                // Only the ended state is acted on; every other callback, errors included, is left
                // empty, so a failed load just leaves the screen as it is.
                if (state == Player.STATE_ENDED) {

                    Intent vDone = new Intent(Vidplayer_act.this, Call_act.class);
                    startActivity(vDone);
                    finish();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onSeekProcessed() {

            }
        };

        player.addListener(listener);

        // Built from the parsed mediaUri with the data source factory and a
        // DefaultExtractorsFactory; the last two arguments are passed as null.
        com.google.android.exoplayer2.g.d mediaSource = new com.google.android.exoplayer2.g.d(Uri.parse(mediaUri), dataSourceFactory,new DefaultExtractorsFactory(),
                null, null);

        player.prepare(mediaSource);
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Releasing the camera frees it while the screen is hidden and nulls the field so onResume
        // reopens it. The player is only stopped here and is released in onDestroy.
        releaseCamera();
        player.stop();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        player.release();
    }

    /**
     * The null check lets this run twice without error. The preview callback is cleared before
     * release, and nulling the field is what onResume tests.
     */
    private void releaseCamera() {

        if (camera != null) {

            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

}
