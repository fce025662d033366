package com.google.android.exoplayer2.g;

/**
 * Stand-in for ExoPlayer's TrackGroupArray, shrunk to this name by the app's shrinker. A plain type: the app
 * only names it in a signature.
 */
public class n {
}
