package com.google.android.exoplayer2.k;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

/** Stand-in for ExoPlayer's Util (shrunk name), handing on to 2.19.1's Util. */
public class x {

    public static String a(Context context, String applicationName) {

        return Util.getUserAgent(context, applicationName);
    }
}
