/*
 * Shows the help screen, applying the app's theme and language before its layout is inflated.
 */
package org.selvero.bahaicalendar.ui;

import android.app.Activity;
import android.os.Bundle;

import org.selvero.bahaicalendar.R;
import org.selvero.bahaicalendar.util.Utils;

public class HelpActivity extends Activity {
    private static final Utils utils = Utils.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Run ahead of super.onCreate, as in the other screens.
        utils.setTheme(this);
        utils.setLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
