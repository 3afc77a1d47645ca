/*
 * Gives the activity an empty FrameLayout as its whole content view and hands both to
 * TopOnMediaManager, which puts the banner and native ad views into it, then starts Umeng for this
 * activity. Resume, pause and destroy are each passed on to TopOnMediaManager after the superclass
 * call, so the manager follows the activity's lifecycle.
 */
package org.garlebex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.garlebex.topon.media.TopOnMediaManager;
import org.garlebex.umeng.UmengEvent;

/**
 * The launcher: a FrameLayout that holds the banner and native ads.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        TopOnMediaManager.onActivityCreate(this, container);
        UmengEvent.initActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TopOnMediaManager.onActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TopOnMediaManager.onActivityPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TopOnMediaManager.onActivityDestroy(this);
    }
}
