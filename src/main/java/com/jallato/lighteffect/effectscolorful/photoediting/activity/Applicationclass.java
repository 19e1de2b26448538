/*
 * Creates one AppOpenManager from the application object when the process starts; the instance is
 * not kept in any field.
 */
package com.jallato.lighteffect.effectscolorful.photoediting.activity;

import android.app.Application;

import com.jallato.lighteffect.effectscolorful.photoediting.ads.AppOpenManager;

public class Applicationclass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppOpenManager appOpenAdManager = new AppOpenManager(this);
    }
}
