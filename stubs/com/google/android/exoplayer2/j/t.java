package com.google.android.exoplayer2.j;

/** Stand-in for ExoPlayer's TransferListener (shrunk name): a plain type. */
public interface t {
}
