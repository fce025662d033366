package com.google.android.exoplayer2.j;

/**
 * Stand-in for ExoPlayer's BandwidthMeter, shrunk to this name by the app's shrinker. A plain
 * type: the app only names it in a signature.
 */
public interface d {
}
