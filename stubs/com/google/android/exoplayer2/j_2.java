package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.i.c;

/** Stand-in for ExoPlayer's ExoPlayerFactory (shrunk name): builds an ExoPlayer 2.19.1 player. */
public class j_2 {

    public static af a(Context context, c trackSelector) {

        return new af(new ExoPlayer.Builder(context).setTrackSelector(trackSelector).build());
    }
}
