// Stand-in for Appnext's BannerListener: every callback is empty.
package com.appnext.banners;

import com.appnext.core.AppnextError;

public class BannerListener {
    public void onAdLoaded(String bannerId) {
    }

    public void onError(AppnextError error) {
    }
}
