/*
 * Stand-in for the ad service's request, with only the members CropImgActivity calls. It carries
 * nothing, since the stand-in InterstitialAd never asks for an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
