/*
 * Drives the scene screen through Robolectric. The screen opens with a scene name, plays that
 * scene's track on a loop and pauses or resumes it from the play button. Tapping a background row
 * swaps the background, and destroying the screen releases the player. setUp records each
 * MediaPlayer as it is created, so the test takes the newest one as the scene's player.
 */
package com.prilania.vtbhelpsleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbhelpsleep.ui.mime.template.TemplateActivity;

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

/** The scene screen. */
@RunWith(RobolectricTestRunner.class)
public class TemplateActivityTest {

    /**
     * Filled by the create listener set in setUp; its last entry is the player the scene screen
     * made.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.rxOnTestThread();
        // Opens the main screen first, which seeds the user's music on its first start, before the
        // scene screen is built.
        TestSupport.startMain();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() {
        TestSupport.resetRx();
    }

    @Test
    public void playsItsOwnTrackOnLoopPausesAndSwitchesBackground() {
        // Only the 睡眠 track is known to the player: another url would fail to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://example.com/audio/cuimian4.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The "name" extra picks the scene: the title bar must show it, and the url registered
        // above is the track it must load.
        ActivityController<TemplateActivity> controller = Robolectric.buildActivity(TemplateActivity.class,
                new Intent().putExtra("name", "睡眠")).setup();
        TemplateActivity scene = controller.get();
        // Idling at zero time runs the callbacks the screen has posted, so the player is already
        // playing when it is checked.
        TestSupport.idle(0);

        assertEquals("睡眠", ((TextView) scene.getActionBar().getCustomView()).getText().toString());
        MediaPlayer player = players.get(players.size() - 1);
        assertTrue(player.isPlaying());
        // The registered media lasts 1000 ms, so idling 1500 ms passes the end; a player that is
        // still playing shows that looping is on.
        TestSupport.idle(1500);
        assertTrue("plays again after the track ends", player.isPlaying());

        ImageView play = scene.findViewById(R.id.iv_play);
        play.performClick();
        assertFalse(player.isPlaying());
        // While paused, the button shows the stop image.
        assertEquals(R.mipmap.ic_voice_stop, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertTrue(player.isPlaying());

        RecyclerView backgrounds = scene.findViewById(R.id.recycler);
        // Positions count from 0, so row 2 is the third background and must show template_bg_3.
        backgrounds.findViewHolderForAdapterPosition(2).itemView.performClick();
        TestSupport.idle(0);
        // Only the tapped row shows its iv_se mark; row 0 hides its own.
        assertEquals(View.VISIBLE, backgrounds.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_se).getVisibility());
        assertEquals(View.GONE, backgrounds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_se).getVisibility());
        ImageView background = scene.findViewById(R.id.iv_bg);
        assertEquals(R.drawable.template_bg_3, shadowOf(background.getDrawable()).getCreatedFromResId());

        controller.destroy();
        // Destroying the screen releases the player, which the shadow reports as the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
