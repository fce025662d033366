package com.google.android.exoplayer2.i;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** Stand-in for ExoPlayer's DefaultTrackSelector (shrunk name), handing on to 2.19.1's. */
public class c extends DefaultTrackSelector {

    public c(a_2.a_3 trackSelectionFactory) {

        super(Parameters.DEFAULT_WITHOUT_CONTEXT, trackSelectionFactory);
    }
}
