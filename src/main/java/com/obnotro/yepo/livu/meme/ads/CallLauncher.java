package com.obnotro.yepo.livu.meme.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Ad stand-in: no ad network is served here, so there is no interstitial to show before the call.
 * Starts the given intent from the activity.
 */
public class CallLauncher {

    public CallLauncher(Activity activity, Intent intent) {

        activity.startActivity(intent);
    }
}
