package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.i.c;

/** Stand-in for ExoPlayer's ExoPlayerFactory (shrunk name): builds a 2.19.1 SimpleExoPlayer. */
public class j_2 {

    public static SimpleExoPlayer a(Context context, c trackSelector) {

        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    }
}
