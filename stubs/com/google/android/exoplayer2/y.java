package com.google.android.exoplayer2;

import com.google.android.exoplayer2.g.n;

/** Stand-in for ExoPlayer's Player (shrunk name); af hands its listener 2.19.1's state changes. */
public class y {

    public interface b {

        void a(ag timeline, Object manifest, int reason);

        void a(n trackGroups, com.google.android.exoplayer2.i.g trackSelections);

        void a(w playbackParameters);

        void a(int repeatMode);

        void b(int reason);

        void b(boolean shuffleModeEnabled);

        void a(boolean isLoading);

        void a(boolean playWhenReady, int playbackState);

        void a(h_2 error);

        void a();
    }
}
