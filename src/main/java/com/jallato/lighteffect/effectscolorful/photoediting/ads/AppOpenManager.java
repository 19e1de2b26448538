package com.jallato.lighteffect.effectscolorful.photoediting.ads;

import android.app.Application;

/**
 * App-open ad state, made once with the Application. isShowingAd is true while a full-screen ad
 * is up; AdManager then shows no second ad and clears the flag when its ad is dismissed.
 */
public class AppOpenManager {
    /**
     * The flag is static, so AdManager and every instance share it, and it outlives any one
     * screen.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(Application application) {
    }
}
