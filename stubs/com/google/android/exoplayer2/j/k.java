package com.google.android.exoplayer2.j;

/** Stand-in for ExoPlayer's DefaultBandwidthMeter (shrunk name): a plain type; 2.19.1's player has its own. */
public class k implements d, t {
}
