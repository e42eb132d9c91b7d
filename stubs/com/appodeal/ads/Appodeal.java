// Stand-in for Appodeal's static Appodeal API (com.appodeal.ads): no network, every cache is filled at once with an empty ad; see README "Stand-ins".
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;
    public static final int MREC = 256;
    public static final int NATIVE = 512;
    public static final int BANNER_VIEW = 64;

    private static int loaded;
    private static int natives;
    private static int noAutoCache;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static BannerCallbacks bannerCallbacks;
    private static NativeCallbacks nativeCallbacks;

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void setAutoCache(int types, boolean autoCache) {
        noAutoCache = autoCache ? noAutoCache & ~types : noAutoCache | types;
    }

    public static void initialize(Activity activity, String appKey, int types) {
        cache(activity, types & ~noAutoCache);
    }

    public static void initialize(Activity activity, String appKey, int types, boolean consent) {
        // The consent flag is ignored in this stub, unlike Appodeal.
        initialize(activity, appKey, types);
    }

    public static void cache(Activity activity, int types) {
        post(() -> {
            loaded |= types;
            if ((types & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
            if ((types & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
            if ((types & BANNER_VIEW) != 0 && bannerCallbacks != null) {
                bannerCallbacks.onBannerLoaded(50, false);
            }
            if ((types & NATIVE) != 0) {
                natives++;
                if (nativeCallbacks != null) {
                    nativeCallbacks.onNativeLoaded();
                }
            }
        });
    }

    public static boolean isLoaded(int types) {
        return (loaded & types) != 0;
    }

    /**
     * Always returns true and posts the callbacks even if nothing is loaded, whereas Appodeal
     * returns false when it cannot show.
     */
    public static boolean show(Activity activity, int types) {
        loaded &= ~types;
        post(() -> {
            InterstitialCallbacks interstitial = interstitialCallbacks;
            if ((types & INTERSTITIAL) != 0 && interstitial != null) {
                // Shown and closed come back to back with no screen shown, whereas Appodeal waits
                // for the user to close the ad.
                interstitial.onInterstitialShown();
                interstitial.onInterstitialClosed();
            }
            RewardedVideoCallbacks rewarded = rewardedVideoCallbacks;
            if ((types & REWARDED_VIDEO) != 0 && rewarded != null) {
                rewarded.onRewardedVideoShown();
                // Always reports an amount of 1 and an empty name, whatever reward is configured.
                rewarded.onRewardedVideoFinished(1, "");
                rewarded.onRewardedVideoClosed(true);
            }
            if ((types & BANNER_VIEW) != 0 && bannerCallbacks != null) {
                bannerCallbacks.onBannerShown();
            }
        });
        int autoCached = types & (INTERSTITIAL | REWARDED_VIDEO) & ~noAutoCache;
        if (autoCached != 0) {  // the next full-screen ad is cached a moment after a show
            new Handler(Looper.getMainLooper()).postDelayed(() -> cache(activity, autoCached), 300);
        }
        return true;
    }

    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>();
        for (; natives > 0 && ads.size() < count; natives--) {
            ads.add(new NativeAd());
        }
        if (natives == 0) {
            loaded &= ~NATIVE;
        }
        return ads;
    }

    public static BannerView getBannerView(Context context) {
        return new BannerView(context);
    }

    public static MrecView getMrecView(Context context) {
        return new MrecView(context);
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }
}
