/*
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad and lets the app go on.
 * The splash goes straight to the main screen, the reward video reports that no ad could be
 * loaded, and banners and interstitials do nothing.
 */
package com.fenghuajueli.lib_ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class AdShowUtils {

    public interface SplashAdListener {
        void jumpToMainScene();
    }

    public interface RewardAdInteractionListener {
        void onAdLoadError();

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();
    }

    private static final AdShowUtils INSTANCE = new AdShowUtils();

    public static AdShowUtils getInstance() {
        return INSTANCE;
    }

    /** Starts the ad SDK: there is none to start here. */
    public void init(Context context) {
    }

    public void loadSplashAd(Activity activity, FrameLayout container, SplashAdListener listener) {
        listener.jumpToMainScene();
    }

    public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        listener.onAdLoadError();
    }

    public void loadBannerAd(Activity activity, String key, FrameLayout container) {
    }

    public void destroyBanner(String key) {
    }

    public String getChapinAdKey(String name) {
        return name;
    }

    public void loadChapinAD(Activity activity, String key) {
    }

    public void destoryChapinAd(String key) {
    }
}
