package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's Timeline (shrunk name): a plain type. */
public class ag {
}
