package com.google.android.exoplayer2.d;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/** Stand-in for ExoPlayer's DefaultExtractorsFactory (shrunk name), handing on to 2.19.1's. */
public class c_2 implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors() {

        return new DefaultExtractorsFactory().createExtractors();
    }
}
