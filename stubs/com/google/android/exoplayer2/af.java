package com.google.android.exoplayer2;

import com.google.android.exoplayer2.g.d;

/** Stand-in for ExoPlayer's SimpleExoPlayer (shrunk name): a real Player over the ExoPlayer 2.19.1 that j_2 builds. */
public class af extends ForwardingPlayer {

    af(ExoPlayer player) {

        super(player);
    }

    public void h() {

        stop();
    }

    public void i() {

        release();
    }

    public float j() {

        return getVolume();
    }

    public void a(float volume) {

        setVolume(volume);
    }

    public void a(boolean playWhenReady) {

        setPlayWhenReady(playWhenReady);
    }

    public void a(d mediaSource) {

        ((ExoPlayer) getWrappedPlayer()).setMediaSource(mediaSource);
        prepare();
    }

    @SuppressWarnings("deprecation")
    public void a(final y.b listener) {

        addListener(new Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                listener.a(playWhenReady, playbackState);
            }
        });
    }
}
