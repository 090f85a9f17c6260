/*
 * Robolectric tests of the launcher's first-run consent dialog and the step to MainActivity. setUp
 * moves Rx work onto the test thread, keeps its TestScheduler as a clock and grants both storage
 * permissions. launchAndWait sets up the launcher and advances that clock two seconds; only then
 * do the tests look at the dialog or the next activity.
 */
package com.prilania.vtbhelpsleep;

import static com.prilania.vtbhelpsleep.TestSupport.idle;
import static com.prilania.vtbhelpsleep.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.prilania.commonlibrary.utils.SharedPreferencesUtil;
import com.prilania.vtbhelpsleep.ui.mime.launcher.LauncherActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** The start, from the launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private TestScheduler clock;

    @Before
    public void setUp() {
        clock = TestSupport.rxOnTestThread();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        TestSupport.resetRx();
    }

    private LauncherActivity launchAndWait() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A TestScheduler moves only when it is advanced, so Rx timers scheduled on it wait for
        // this call.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        return launcher;
    }

    @Test
    public void firstRunAgreeingSavesConsentAndOpensMainWithFourTabs() {
        LauncherActivity launcher = launchAndWait();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        withText(dialog.getWindow().getDecorView(), "同意").performClick();
        idle(1000);

        // Agreeing stores consent, closes the launcher and asks for MainActivity.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the main screen is built from it by
        // hand; its pager must hold the four tabs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(0);
        ViewPager pager = main.findViewById(R.id.main_page);
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void decliningClosesTheApp() {
        LauncherActivity launcher = launchAndWait();

        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意").performClick();

        // Declining closes the launcher without storing consent and without starting anything.
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // Stored consent makes the launcher skip the dialog and start MainActivity directly.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = launchAndWait();
        idle(1000);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
