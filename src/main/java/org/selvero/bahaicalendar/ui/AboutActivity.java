/*
 * Shows the about screen with its license text, after applying the app's theme and language and
 * hiding the title bar.
 */
package org.selvero.bahaicalendar.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import org.selvero.bahaicalendar.R;
import org.selvero.bahaicalendar.util.Utils;

public class AboutActivity extends Activity{
    private final Utils utils = Utils.getInstance();

    @Override
    public void onCreate(Bundle icicle) {
        // Theme and language are set before super.onCreate so they are in place when the layout is
        // inflated.
        utils.setTheme(this);
        utils.setLanguage(this);
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_about);
        utils.preferredDigits(this);

        TextView licenseTextView = findViewById(R.id.license);
        licenseTextView.setText(getResources().getString(R.string.license));
    }
}
