/*
 * Immutable value holding the inputs for one ad load, with equals, hashCode and toString built
 * from all four fields.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters for loading an ad.
 *
 * @param appRequest The application ad request.
 * @param isCacheRequest Whether this is a cache request.
 * @param bannerHeight The height of the banner.
 * @param bannerWidth The width of the banner.
 */

public final class LoadParams {
    public final AdRequest appRequest;
    public final boolean isCacheRequest;
    /**
     * Null when no banner size is given; null equals null and hashes as 0.
     */
    public final Integer bannerHeight;
    public final Integer bannerWidth;


    public LoadParams(AdRequest appRequest, boolean isCacheRequest, Integer bannerHeight, Integer bannerWidth) {
        this.appRequest = appRequest;
        this.isCacheRequest = isCacheRequest;
        this.bannerHeight = bannerHeight;
        this.bannerWidth = bannerWidth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadParams)) {
            return false;
        }
        LoadParams loadParams = (LoadParams) other;
        // areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.appRequest, loadParams.appRequest)) {
            return false;
        }
        if (this.isCacheRequest != loadParams.isCacheRequest) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerHeight, loadParams.bannerHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerWidth, loadParams.bannerWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // appRequest must be non-null here, unlike in equals, because its hashCode is called
        // directly.
        int result = this.appRequest.hashCode();
        int cacheHash = 1;
        int shifted = result * 31;
        boolean cacheRequest = this.isCacheRequest;
        if (!cacheRequest) {
            cacheHash = 0;
        }
        // The flag adds 1 for true and 0 for false. Example: request hash 7, cache true, height
        // 50, width 320 gives ((7*31+1)*31+50)*31+320 = 211368.
        int result2 = (shifted + cacheHash) * 31;
        Integer height = this.bannerHeight;
        int result3 = 0;
        int result4 = (result2 + (height == null ? 0 : height.hashCode())) * 31;
        Integer width = this.bannerWidth;
        if (width != null) {
            result3 = width.hashCode();
        }
        return result4 + result3;
    }

    @Override
    public String toString() {
        // Produces text such as LoadParams(appRequest=..., isCacheRequest=true, bannerHeight=50,
        // bannerWidth=320), with null for absent sizes.
        return new StringBuilder("LoadParams(appRequest=").append(this.appRequest).append(", isCacheRequest=").append(this.isCacheRequest).append(", bannerHeight=").append(this.bannerHeight).append(", bannerWidth=").append(this.bannerWidth).append(')').toString();
    }
}
