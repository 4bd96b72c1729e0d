/* Stand-in for the Google Mobile Ads InterstitialAd: no network, counts what would be shown. */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private boolean loaded;
    private int shownCount;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Marks the ad loaded at once; nothing is fetched. */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Counts a showing only when loaded; afterwards it must be loaded again. */
    public void show() {
        if (loaded) {
            shownCount++;
            loaded = false;
        }
    }

    /**
     * The real InterstitialAd has no such getter; it counts successful show calls.
     */
    public int getShownCount() {
        return shownCount;
    }
}
