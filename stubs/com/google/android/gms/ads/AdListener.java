/*
 * Stand-in for the ad service's listener, with only the callbacks CropImgActivity overrides. The
 * stand-in InterstitialAd never loads an ad, so none of them is ever called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
