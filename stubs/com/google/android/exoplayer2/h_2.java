package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's ExoPlaybackException, shrunk to this name by the app's shrinker. A plain type: the app
 * only names it in a signature.
 */
public class h_2 {
}
