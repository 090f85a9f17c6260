package com.prilania.vtbhelpsleep.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.utils.SharedPreferencesUtil;
import com.prilania.vtbhelpsleep.service.MusicService;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the open activities so that exit() can close them, starts the
 * third-party SDKs once the user has agreed to the privacy policy, and starts MusicService.
 */
public class App extends Application {

    private static App instance;

    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        // Agreed on an earlier run: the SDKs start with the app, as LauncherActivity starts them
        // only when the user agrees.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
        startService(new Intent(this, MusicService.class));
    }

    public void initThirdSdk() {
        AdShowUtils.getInstance().init(this);
    }

    /**
     * Closes every open activity, which ends the app.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
