package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's Timeline, shrunk to this name by the app's shrinker. A plain type: the app
 * only names it in a signature.
 */
public class ag {
}
