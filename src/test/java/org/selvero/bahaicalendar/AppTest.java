/*
 * Robolectric tests that build the activities and check what they show. The splash screen must
 * hand off to the main screen, and the main screen must show fixed dates and a Help/About menu.
 * Help and About must show their texts, and the stored language and theme preferences must change
 * the locale, the digits and the theme. Preferences are written through set before an activity is
 * built.
 */
package org.selvero.bahaicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.selvero.bahaicalendar.ui.AboutActivity;
import org.selvero.bahaicalendar.ui.HelpActivity;
import org.selvero.bahaicalendar.ui.MainActivity;
import org.selvero.bahaicalendar.ui.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static void set(String key, String value) {
        // commit writes synchronously, so the value is stored before the next activity is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(key, value).commit();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MainActivity mainOnDecember12() {
        // Pins the clock before setup so that onCreate computes a known date for the assertions.
        SystemClock.setCurrentTimeMillis(1797076800000L);
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static boolean lightTheme() {
        // Reads isLightTheme from a newly built activity's theme, defaulting to false if the
        // attribute is absent.
        return Robolectric.setupActivity(HelpActivity.class).getTheme()
                .obtainStyledAttributes(new int[] {android.R.attr.isLightTheme}).getBoolean(0, false);
    }

    @Test
    public void splashOpensMainScreen() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Sends a down touch and then waits two seconds, after which the splash screen must have
        // started MainActivity and be finishing.
        splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(2000);
        assertEquals(MainActivity.class, shadowOf(shadowOf(splash).getNextStartedActivity()).getIntentClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenShowsTodaysDatesAndMenu() {
        // Built on the unpinned clock, the Bahá'í date field is expected to be empty.
        assertEquals("", text(Robolectric.setupActivity(MainActivity.class), R.id.bahai_date));
        MainActivity main = mainOnDecember12();
        assertEquals("1405/9/21", text(main, R.id.persian_date));
        assertEquals("183/15/1", text(main, R.id.bahai_date));
        RoboMenu menu = new RoboMenu();
        // Help is expected first and About second, matching the order in which the items are
        // added.
        main.onCreateOptionsMenu(menu);
        assertEquals(HelpActivity.class, shadowOf(menu.getItem(0).getIntent()).getIntentClass());
        assertEquals(AboutActivity.class, shadowOf(menu.getItem(1).getIntent()).getIntentClass());
    }

    @Test
    public void helpAndAboutShowTheirTexts() {
        Activity help = Robolectric.setupActivity(HelpActivity.class);
        assertEquals(help.getText(R.string.help_text), ((TextView) shadowOf(help).getContentView()).getText());
        Activity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals(about.getString(R.string.license), text(about, R.id.license));
    }

    @Test
    public void persianLanguageGivesItsLocaleAndDigits() {
        set("language", "fa");
        MainActivity main = mainOnDecember12();
        assertEquals("fa", main.getResources().getConfiguration().locale.getLanguage());
        // This is the same date as in the default-language test, with each digit converted and the
        // slashes kept.
        assertEquals("\u06F1\u06F8\u06F3/\u06F1\u06F5/\u06F1", text(main, R.id.bahai_date));
    }

    @Test
    public void darkThemeOnlyWhenSet() {
        assertTrue(lightTheme());
        set("theme", "dark");
        // The preference written after the first check makes a newly built activity report a dark
        // theme.
        assertFalse(lightTheme());
    }
}
