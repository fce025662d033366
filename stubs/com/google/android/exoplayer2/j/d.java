package com.google.android.exoplayer2.j;

/** Stand-in for ExoPlayer's BandwidthMeter (shrunk name): a plain type. */
public interface d {
}
