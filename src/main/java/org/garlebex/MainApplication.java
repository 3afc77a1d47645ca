/*
 * At process start, before any activity is created, sets up the TopOn ad manager and then Umeng
 * analytics with the application.
 */
package org.garlebex;

import android.app.Application;

import org.garlebex.topon.media.TopOnMediaManager;
import org.garlebex.umeng.UmengEvent;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TopOnMediaManager.onApplicationCreate(this);
        UmengEvent.initApplication(this);
    }
}
