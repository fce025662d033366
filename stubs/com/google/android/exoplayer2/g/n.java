package com.google.android.exoplayer2.g;

/** Stand-in for ExoPlayer's TrackGroupArray (shrunk name): a plain type. */
public class n {
}
