/*
 * Reads the default shared preferences to apply an activity's theme and locale and, when the
 * language is Persian, to rewrite ASCII digits in its views. MainActivity calls setTheme and
 * setLanguage before inflating its layout, then preferredDigits after filling in its texts.
 */
package org.selvero.bahaicalendar.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public class Utils {

    private static Utils instance;

    /**
     * Creates the shared instance lazily on the first call; it keeps no state of its own.
     */
    public static Utils getInstance() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    /**
     * Falls back to the device's default language code when no language preference is stored.
     */
    private static String language(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("language", Locale.getDefault().getLanguage());
    }

    public void setTheme(Activity activity) {
        // Any value other than exactly "dark", including a missing one, selects the light Material
        // theme.
        boolean dark = "dark".equals(
                PreferenceManager.getDefaultSharedPreferences(activity).getString("theme", null));
        activity.setTheme(dark ? android.R.style.Theme_Material : android.R.style.Theme_Material_Light);
    }

    public void setLanguage(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.setLocale(new Locale(language(activity)));
        activity.getResources().updateConfiguration(configuration, null);
    }

    public void preferredDigits(Activity activity) {
        if ("fa".equals(language(activity))) {
            persianDigits(activity.findViewById(android.R.id.content));
        }
    }

    private static void persianDigits(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            char[] text = textView.getText().toString().toCharArray();
            for (int i = 0; i < text.length; i++) {
                if (text[i] >= '0' && text[i] <= '9') {
                    text[i] += '\u06F0' - '0';
                }
            }
            textView.setText(new String(text));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                persianDigits(group.getChildAt(i));
            }
        }
    }
}
