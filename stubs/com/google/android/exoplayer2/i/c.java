package com.google.android.exoplayer2.i;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector, shrunk to this name by the app's shrinker. Hands
 * on to ExoPlayer 2.19.1's DefaultTrackSelector.
 */
public class c extends DefaultTrackSelector {

    public c(a_2.a_3 trackSelectionFactory) {

        super(Parameters.DEFAULT_WITHOUT_CONTEXT, trackSelectionFactory);
    }
}
