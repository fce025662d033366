package com.google.android.exoplayer2.i;

/** Stand-in for ExoPlayer's TrackSelectionArray (shrunk name): a plain type. */
public class g {
}
