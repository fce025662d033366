package com.google.android.exoplayer2.j;

/**
 * Stand-in for ExoPlayer's DefaultBandwidthMeter, shrunk to this name by the app's shrinker. A
 * plain type: ExoPlayer 2.19.1 measures bandwidth inside the player that j_2 builds.
 */
public class k implements d, t {
}
