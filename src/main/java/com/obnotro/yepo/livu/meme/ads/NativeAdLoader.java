package com.obnotro.yepo.livu.meme.ads;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Ad stand-in: no ad network is served here. Puts the same plain placeholder as BannerAd into the
 * native ad slot.
 */
public class NativeAdLoader extends BannerAd {

    public NativeAdLoader(Activity activity, LinearLayout container) {

        super(activity, container);
    }
}
