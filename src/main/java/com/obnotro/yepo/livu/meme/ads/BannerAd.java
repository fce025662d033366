package com.obnotro.yepo.livu.meme.ads;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnotro.yepo.livu.meme.R;

/**
 * Ad stand-in: no ad network is served here. Puts a plain "Ad" placeholder into the banner slot.
 */
public class BannerAd {

    public BannerAd(Activity activity, LinearLayout container) {

        TextView placeholder = new TextView(activity);
        placeholder.setText(R.string.ad);
        container.addView(placeholder);
    }
}
