/*
 * Robolectric tests of tab switching in both directions, the home tab's greeting and scene
 * entries, and where night begins and ends. Tests that change the default time zone rely on
 * tearDown to restore the zone saved at construction.
 */
package com.prilania.vtbhelpsleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.OneMainFragment;
import com.prilania.vtbhelpsleep.ui.mime.template.TemplateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The four tabs, and the home tab's greeting and scenes. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        TestSupport.rxOnTestThread();
    }

    @After
    public void tearDown() {
        TestSupport.resetRx();
        TimeZone.setDefault(zone);
    }

    /** A time zone in which it is now half past the given hour. */
    private static void setHour(int hour) {
        long day = 24 * 3600_000L;
        // Worked example: for hour 20 the target is 1230 minutes, or 73,800,000 ms, past midnight.
        // If UTC is 36,000,000 ms into the day, the offset is (73,800,000 − 36,000,000 +
        // 86,400,000) % 86,400,000 = 37,800,000. Adding a day first keeps the result non-negative,
        // because Java's % keeps the sign of the left side.
        long offset = ((hour * 60 + 30) * 60_000L - System.currentTimeMillis() % day + day) % day;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    @Test
    public void radioButtonsAndSwipingMoveTogether() {
        MainActivity main = TestSupport.startMain();
        ViewPager pager = main.findViewById(R.id.main_page);

        ((RadioButton) main.findViewById(R.id.rb_three)).setChecked(true);
        // Radio buttons map to pages counted from 0, so rb_three is page 2 and rb_mine is page 3.
        assertEquals(2, pager.getCurrentItem());

        pager.setCurrentItem(3);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_three)).isChecked());
    }

    @Test
    public void homeTabGreetsByTheHourAndOpensEachScene() {
        setHour(20);
        MainActivity main = TestSupport.startMain();
        View home = TestSupport.tab(main, OneMainFragment.class);
        // At 20:30 local time the greeting reads 晚上好.
        assertEquals("晚上好", ((TextView) home.findViewById(R.id.tv_night)).getText().toString());

        int[] entries = {R.id.con_one, R.id.con_two, R.id.con_three, R.id.con_four};
        String[] names = {"专注", "睡眠", "放松", "冥想"};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            // Each of the four entries opens TemplateActivity with its scene name in the name
            // extra.
            assertEquals(TemplateActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(names[i], started.getStringExtra("name"));
        }
    }

    @Test
    public void nightRunsFromSixInTheEveningToSixInTheMorning() {
        // isNightTime is called on a fragment that was never attached.
        OneMainFragment home = new OneMainFragment();
        int[] hours = {0, 5, 6, 17, 18, 23};
        // Hour 6 already counts as day and hour 18 already counts as night.
        boolean[] night = {true, true, false, false, true, true};
        for (int i = 0; i < hours.length; i++) {
            setHour(hours[i]);
            assertEquals("hour " + hours[i], night[i], home.isNightTime());
        }
    }
}
