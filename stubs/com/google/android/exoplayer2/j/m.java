/*
 * Creates data sources through DefaultDataSource.Factory. The listener is ignored here, unlike
 * ExoPlayer's DefaultDataSourceFactory, which attaches it.
 */
package com.google.android.exoplayer2.j;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/** Stand-in for ExoPlayer's DefaultDataSourceFactory (shrunk name), handing on to 2.19.1's DefaultDataSource.Factory. */
public class m implements DataSource.Factory {

    private final DataSource.Factory factory;

    public m(Context context, String userAgent, t listener) {

        factory = new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }

    @Override
    public DataSource createDataSource() {

        return factory.createDataSource();
    }
}
