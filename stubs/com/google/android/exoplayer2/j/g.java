package com.google.android.exoplayer2.j;

import com.google.android.exoplayer2.upstream.DataSource;

/** Stand-in for ExoPlayer's DataSource (shrunk name); its factory is 2.19.1's DataSource.Factory. */
public interface g {

    interface a_2 extends DataSource.Factory {
    }
}
