// Stand-in for the Google Mobile Ads SDK, which is not served here: the callbacks an ad reports.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
