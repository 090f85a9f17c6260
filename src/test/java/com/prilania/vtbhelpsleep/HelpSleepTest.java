/*
 * Robolectric tests of the third tab: the track count shown for each category, the screen a
 * category opens, single-track playback beside MusicService, and playing a whole category. setUp
 * gives ShadowMediaPlayer three 1000 ms cuimian tracks, records every MediaPlayer as it is created
 * and starts the main screen. Each test treats the last recorded player as the one the category
 * screen is using.
 */
package com.prilania.vtbhelpsleep;

import static com.prilania.vtbhelpsleep.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails.HelpSleepDetailsActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.ThreeMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The third tab's categories and the category screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpSleepTest {

    private final List<MediaPlayer> players = new ArrayList<>();
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.rxOnTestThread();
        for (int i = 1; i <= 3; i++) {
            // MediaInfo takes the duration and a preparation delay of 0 ms, so a track prepares at
            // once and ends 1000 ms after it starts.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(i)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // Players are appended in creation order, so the last element is the newest player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        main = TestSupport.startMain();
    }

    @After
    public void tearDown() {
        TestSupport.resetRx();
    }

    private static String url(int track) {
        return "https://example.com/audio/cuimian" + track + ".mp3";
    }

    /** The third tab's list, once the tab is shown. */
    private RecyclerView categories() {
        ((RadioButton) main.findViewById(R.id.rb_three)).setChecked(true);
        idle(0);
        return TestSupport.tab(main, ThreeMainFragment.class).findViewById(R.id.recycler);
    }

    /** The first category's screen, opened from the third tab. */
    private ActivityController<HelpSleepDetailsActivity> openFirstCategory() {
        categories().findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric only records the started intent, so the category screen is built by hand
        // from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<HelpSleepDetailsActivity> controller =
                Robolectric.buildActivity(HelpSleepDetailsActivity.class, intent).setup();
        idle(0);
        return controller;
    }

    /**
     * Checks both that the player is running and that its source is the url for the given track
     * number.
     */
    private static void assertPlaying(MediaPlayer player, int track) {
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(url(track)), shadowOf(player).getDataSource());
    }

    @Test
    public void thirdTabCountsEachCategorysTracksAndOpensIt() {
        RecyclerView categories = categories();
        String[] counts = {"共3首", "共2首", "共3首"};
        assertEquals(counts.length, categories.getAdapter().getItemCount());
        for (int i = 0; i < counts.length; i++) {
            TextView count = categories.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_count);
            assertEquals(counts[i], count.getText().toString());
        }

        // Row 1 holds 睡眠, whose two tracks match the 共2首 checked above.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        HelpSleepEntity category = (HelpSleepEntity) shadowOf(main).getNextStartedActivity().getSerializableExtra("details");
        assertEquals("睡眠", category.getList().get(0).getChaper());
        assertEquals(2, category.getList().size());
    }

    @Test
    public void tappingATrackPausesTheServiceAndPlaysItAndTappingItAgainPausesIt() {
        // Gives MusicService a playable 60 s track, so that command 0 leaves it playing before the
        // category screen opens.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://example.com/audio/shuiqian1.mp3"),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Robolectric.buildService(MusicService.class).create();
        main.sendBroadcast(new Intent("MusicService.ACTTION_CONTROL").putExtra("command", 0));
        idle(0);
        HelpSleepDetailsActivity screen = openFirstCategory().get();
        RecyclerView tracks = screen.findViewById(R.id.recycler);

        tracks.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(0);
        // Tapping a track puts the service into status 1, the status PlaybackTest sees after a
        // pause command.
        assertEquals(1, MusicService.getCurrent_status());
        MediaPlayer player = players.get(players.size() - 1);
        // Adapter position 1 is the second track, so the newest player holds url(2).
        assertPlaying(player, 2);
        ImageView mark = tracks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_play);
        assertEquals(R.mipmap.ic_music_light_stop, shadowOf(mark.getDrawable()).getCreatedFromResId());

        // A second tap on the same row pauses the track instead of starting it over.
        tracks.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(player.isPlaying());
    }

    @Test
    public void playAllGoesThroughTheTracksInOrderStopsAfterTheLastAndClosingStops() {
        ActivityController<HelpSleepDetailsActivity> controller = openFirstCategory();
        controller.get().findViewById(R.id.tv_play).performClick();
        idle(0);
        MediaPlayer player = players.get(players.size() - 1);
        // Each pass checks one track and then lets its 1000 ms run out, so the same player moves
        // from url(1) through url(3).
        for (int track = 1; track <= 3; track++) {
            assertPlaying(player, track);
            idle(1000);
        }
        // After the last track nothing follows: the player stops and keeps the third url.
        assertFalse(player.isPlaying());
        assertEquals(DataSource.toDataSource(url(3)), shadowOf(player).getDataSource());

        controller.destroy();
        // Destroying the screen releases the player, which ShadowMediaPlayer reports as END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
