package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's ExoPlaybackException (shrunk name): a plain type. */
public class h_2 {
}
