/*
 * Robolectric tests of the second tab, MusicService's control broadcasts and MusicDetailsActivity.
 * setUp gives ShadowMediaPlayer five 125,000 ms shuiqian tracks and starts the main screen. It
 * checks that the main screen asked for MusicService and then creates the service by hand.
 * Commands go out as MusicService.ACTTION_CONTROL broadcasts, and tests read the outcome from the
 * service's static number and status.
 */
package com.prilania.vtbhelpsleep;

import static com.prilania.vtbhelpsleep.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.mime.details.MusicDetailsActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.TwoMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The second tab's list, MusicService and the details screen. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.rxOnTestThread();
        for (int i = 1; i <= 5; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://example.com/audio/shuiqian" + i + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(125_000, 0));
        }
        main = TestSupport.startMain();
        // Robolectric records a startService call without running the service, hence the explicit
        // buildService below.
        assertEquals(MusicService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService().getComponent().getClassName());
        Robolectric.buildService(MusicService.class).create();
    }

    @After
    public void tearDown() {
        TestSupport.resetRx();
    }

    private void send(int command) {
        context.sendBroadcast(new Intent("MusicService.ACTTION_CONTROL").putExtra("command", command));
        // Every command is followed by idle(0) before its effect is checked.
        idle(0);
    }

    @Test
    public void tappingARowPlaysAndCountsItAndTappingItAgainOpensItsDetails() {
        RecyclerView list = TestSupport.tab(main, TwoMainFragment.class).findViewById(R.id.recycler);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // After the tap the service is at number 1 with status 0, the row's con_play is shown, and
        // 1人听过 appears both on screen and in the stored record.
        idle(0);

        assertEquals(1, MusicService.getCurrent_number());
        assertEquals(0, MusicService.getCurrent_status());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.con_play).getVisibility());
        assertEquals("1人听过", ((TextView) row.findViewById(R.id.tv_red)).getText().toString());
        assertEquals(1, new MusicMyDaoUtil(context).getAll("shuiqiansongbang").get(1).getRedCount());

        // The row is now the marked one, so this tap opens details instead of playing again.
        row.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MusicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("current_number", -1));
        assertEquals(0, details.getIntExtra("current_status", -1));
        // 125,000 is the duration ShadowMediaPlayer gave the track, which reached the fragment
        // through the service's progress broadcast.
        assertEquals(125_000, details.getIntExtra("duration", -1));
    }

    @Test
    public void detailsScreenDrivesTheServiceAndFollowsItsBroadcasts() {
        MusicDetailsActivity details = Robolectric.buildActivity(MusicDetailsActivity.class).setup().get();
        ImageView play = details.findViewById(R.id.iv_play);
        TextView duration = details.findViewById(R.id.tv_duration);

        play.performClick();
        idle(0);
        assertEquals(0, MusicService.getCurrent_status());
        // 125,000 ms is 2 minutes 5 seconds, hence 02:05.
        assertEquals("02:05", duration.getText().toString());
        assertEquals(R.mipmap.ic_voice_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        play.performClick();
        idle(0);
        // Further taps switch the status between 1 and 0, and the icon follows.
        assertEquals(1, MusicService.getCurrent_status());
        assertEquals(R.mipmap.ic_voice_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        idle(0);
        assertEquals(0, MusicService.getCurrent_status());

        TextView name = details.findViewById(R.id.tv_name);
        details.findViewById(R.id.iv_next).performClick();
        idle(0);
        // Next moves from 0 to 1 and previous back to 0, and the title follows the track.
        assertEquals(1, MusicService.getCurrent_number());
        assertEquals("月光摇篮曲", name.getText().toString());
        details.findViewById(R.id.iv_last).performClick();
        idle(0);
        assertEquals(0, MusicService.getCurrent_number());
        assertEquals("晚安小星星", name.getText().toString());

        // A progress report during the drag leaves the thumb where the user put it.
        SeekBar seekBar = details.findViewById(R.id.seekBar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seekBar);
        // Worked numbers: the thumb is put at 60,000 and a report of 1,000 arrives. After release,
        // tv_current begins 01:0, which 60 s gives and 1 s would not.
        seekBar.setProgress(60_000);
        context.sendBroadcast(new Intent("MusicService.PROGRESS").putExtra("content", 4).putExtra("current_progress", 1_000));
        idle(0);
        drag.onStopTrackingTouch(seekBar);
        idle(1000);
        assertTrue(((TextView) details.findViewById(R.id.tv_current)).getText().toString().startsWith("01:0"));
    }

    @Test
    public void previousAndNextWrapAroundAndTheStatusFollowsPlayback() {
        send(1);
        // With nothing played yet, command 1 leaves status 2.
        assertEquals("nothing to pause before anything plays", 2, MusicService.getCurrent_status());

        send(0);
        // From track 0, command 4 wraps to 4, the last of the five, and command 5 then wraps from
        // 4 back to 0.
        send(4);
        assertEquals(4, MusicService.getCurrent_number());
        send(5);
        assertEquals(0, MusicService.getCurrent_number());

        send(1);
        assertEquals(1, MusicService.getCurrent_status());
        send(3);
        assertEquals(0, MusicService.getCurrent_status());
        // Letting 126,000 ms pass outlasts the 125,000 ms track, after which the status becomes 3.
        idle(126_000);
        assertEquals(3, MusicService.getCurrent_status());
    }
}
