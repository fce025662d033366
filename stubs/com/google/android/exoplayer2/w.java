package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's PlaybackParameters (shrunk name): a plain type. */
public class w {
}
