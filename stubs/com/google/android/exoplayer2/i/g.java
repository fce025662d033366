package com.google.android.exoplayer2.i;

/**
 * Stand-in for ExoPlayer's TrackSelectionArray, shrunk to this name by the app's shrinker. A plain type: the app
 * only names it in a signature.
 */
public class g {
}
