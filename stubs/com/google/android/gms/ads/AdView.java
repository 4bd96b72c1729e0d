/* Stand-in for the Google Mobile Ads AdView: no network, no ad on screen. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdRequest lastRequest;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Keeps the request; nothing is fetched or shown. */
    public void loadAd(AdRequest request) {
        this.lastRequest = request;
    }

    /**
     * Not in the real AdView; it exposes the request loadAd kept.
     */
    public AdRequest getLastRequest() {
        return lastRequest;
    }
}
