// Stand-in for Appnext's BannerAdRequest.
package com.appnext.banners;

public class BannerAdRequest {
}
