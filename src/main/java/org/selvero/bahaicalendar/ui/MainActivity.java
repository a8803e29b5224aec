/*
 * Shows today's date in the Persian calendar next to its Bahá'í equivalent from BahaiDatesMap,
 * after applying the stored theme and language through Utils, and offers Help and About in the
 * options menu.
 */
package org.selvero.bahaicalendar.ui;

import android.app.Activity;
import android.content.Intent;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import org.selvero.bahaicalendar.R;
import org.selvero.bahaicalendar.util.BahaiDatesMap;
import org.selvero.bahaicalendar.util.Utils;

public class MainActivity extends Activity {
    private final Utils utils = Utils.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and locale are applied before super.onCreate and setContentView so that the
        // inflated layout uses them.
        utils.setTheme(this);
        utils.setLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Calendar today = Calendar.getInstance(new ULocale("@calendar=persian"));
        // ICU months are zero-based, hence the +1, and fields are unpadded, giving strings such as
        // 1405/9/21; the same string is passed to the map.
        String persianDate = today.get(Calendar.YEAR) + "/" + (today.get(Calendar.MONTH) + 1)
                + "/" + today.get(Calendar.DAY_OF_MONTH);
        ((TextView) findViewById(R.id.persian_date)).setText(persianDate);
        ((TextView) findViewById(R.id.bahai_date))
                .setText(BahaiDatesMap.getInstance(this).getBahaiDateFromPersianDate(persianDate));
        // Runs last so that the date texts just set are included in the digit conversion.
        utils.preferredDigits(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.help).setIntent(new Intent(this, HelpActivity.class));
        menu.add(R.string.about).setIntent(new Intent(this, AboutActivity.class));
        return true;
    }
}
