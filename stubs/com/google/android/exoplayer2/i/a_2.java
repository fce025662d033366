package com.google.android.exoplayer2.i;

import com.google.android.exoplayer2.j.d;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;

/** Stand-in for ExoPlayer's AdaptiveTrackSelection (shrunk name); its factory hands on to 2.19.1's. */
public class a_2 {

    public static class a_3 extends AdaptiveTrackSelection.Factory {

        /** ExoPlayer 2.19.1's factory takes its bandwidth meter from the player instead. */
        public a_3(d bandwidthMeter) {

            super();
        }
    }
}
