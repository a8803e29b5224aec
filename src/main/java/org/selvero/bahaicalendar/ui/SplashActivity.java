/*
 * Shows a splash screen, then opens MainActivity from a background thread. The thread waits on its
 * own monitor for up to one second, and a touch-down wakes it early through notifyAll on the same
 * object. Either way, the splash then finishes and starts the main screen.
 */
package org.selvero.bahaicalendar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import org.selvero.bahaicalendar.R;
import org.selvero.bahaicalendar.util.Utils;

public class SplashActivity extends Activity {
    private final Utils utils = Utils.getInstance();

    @Override
    protected void onCreate(Bundle icicle) {
        utils.setTheme(this);
        utils.setLanguage(this);
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        utils.preferredDigits(this);
        splashThread.start();
    }

    // Waits one second (or until the screen is touched), then opens the main screen
    private Thread splashThread = new Thread() {
        @Override
        public void run() {
            try {
                // Here this is the thread object, the same monitor onTouchEvent notifies, and wait
                // must hold it.
                synchronized (this) {
                    wait(1000);
                }
            } catch (InterruptedException ex) {}

            // finish() drops the splash, so Back from the main screen does not return here.
            finish();

            Intent intent = new Intent();
            intent.setClass(SplashActivity.this, MainActivity.class);
            startActivity(intent);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        if (evt.getAction() == MotionEvent.ACTION_DOWN) {
            synchronized (splashThread) {
                splashThread.notifyAll();
            }
        }
        return true;
    }
}
