/*
 * Robolectric tests that the mine tab's four entries and the launcher dialog's two links start the
 * common library's feedback, about and policy pages. The policy pages receive the type, company
 * name and app name extras.
 */
package com.prilania.vtbhelpsleep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtbhelpsleep.ui.mime.launcher.LauncherActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.MineMainFragment;

import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** The mine tab's entries and the consent dialog's links, which open the common library's pages. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    private TestScheduler clock;

    @Before
    public void setUp() {
        clock = TestSupport.rxOnTestThread();
    }

    @After
    public void tearDown() {
        TestSupport.resetRx();
    }

    /**
     * Takes the next recorded start, checks its target class and returns it. Each call consumes
     * one start, so checks must come in click order.
     */
    private static Intent next(Activity activity, Class<?> page) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The same company and app names reach the page from both the mine tab and the dialog.
     */
    private static void assertPolicy(Intent intent, String type) {
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals("示例公司", intent.getStringExtra("replayCompanyName"));
        assertEquals("正在睡眠", intent.getStringExtra("replayAppName"));
    }

    @Test
    public void mineTabOpensFeedbackAboutPrivacyAndAgreement() {
        MainActivity main = TestSupport.startMain();
        View mine = TestSupport.tab(main, MineMainFragment.class);

        // Each click is checked before the next one, so the next started activity is always the
        // one that click asked for.
        mine.findViewById(R.id.ll_mine_message).performClick();
        next(main, FeedbackActivity.class);
        mine.findViewById(R.id.ll_mine_about_us).performClick();
        next(main, AboutActivity.class);
        mine.findViewById(R.id.ll_mine_yinsi).performClick();
        // The privacy and agreement entries open the same page and differ only in the type extra.
        assertPolicy(next(main, UserPrivacyOrAgreementActivity.class), "privacy");
        mine.findViewById(R.id.ll_mine_tiaokuan).performClick();
        assertPolicy(next(main, UserPrivacyOrAgreementActivity.class), "agreement");
    }

    @Test
    public void consentDialogLinksOpenThePrivacyPolicyAndTheAgreement() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The Rx clock is moved two seconds before the dialog is read, as in LauncherActivityTest.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        TestSupport.withText(dialog, "《隐私政策》").performClick();
        assertPolicy(next(launcher, UserPrivacyOrAgreementActivity.class), "privacy");
        TestSupport.withText(dialog, "《用户协议》").performClick();
        assertPolicy(next(launcher, UserPrivacyOrAgreementActivity.class), "agreement");
    }
}
