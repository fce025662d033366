/*
 * Wraps a ProgressiveMediaSource built from the URI and both factories; the listener is registered
 * only when non-null.
 */
package com.google.android.exoplayer2.g;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/** Stand-in for ExoPlayer's ExtractorMediaSource (shrunk name), handing on to 2.19.1's ProgressiveMediaSource. */
public class d extends WrappingMediaSource {

    public d(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
             Handler eventHandler, MediaSourceEventListener eventListener) {

        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(uri)));
        if (eventListener != null) {
            addEventListener(eventHandler, eventListener);
        }
    }
}
