package com.google.android.exoplayer2.d;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/**
 * Stand-in for ExoPlayer's DefaultExtractorsFactory, shrunk to this name by the app's shrinker.
 * Hands on to ExoPlayer 2.19.1's DefaultExtractorsFactory.
 */
public class c_2 implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors() {

        return new DefaultExtractorsFactory().createExtractors();
    }
}
