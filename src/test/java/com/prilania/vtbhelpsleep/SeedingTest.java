/*
 * Checks that the main screen's first start copies two groups of the bundled database's music into
 * the user's music table, and does so only once. It also checks that the copy keeps every column,
 * the order of rows and each row's group. setUp routes Rx work onto the test thread so that
 * seeding is finished before the assertions run, and tearDown undoes that routing. The first test
 * opens the main screen twice and checks the totals each time; the second inserts both groups
 * directly and reads one back.
 */
package com.prilania.vtbhelpsleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbhelpsleep.entitys.MusicBlowingEntity;
import com.prilania.vtbhelpsleep.entitys.MusicEntity;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicDaoUtil;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.ui.mime.main.fra.TwoMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The first start seeds the user's music from the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class SeedingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // rxOnTestThread swaps the io, new-thread and main-thread schedulers for trampoline, so Rx
        // seeding work runs at once on this thread instead of in the background.
        TestSupport.rxOnTestThread();
    }

    @After
    public void tearDown() {
        // Without the reset, the swapped scheduler handlers would stay in place for any later test
        // in the same JVM.
        TestSupport.resetRx();
    }

    @Test
    public void firstStartSeedsBothGroupsOnceAndTheSecondTabShowsTheBedtimeRows() {
        // startMain builds the activity and idles the main looper, so seeding and the second tab's
        // list are done before the recycler is read.
        RecyclerView list = TestSupport.tab(TestSupport.startMain(), TwoMainFragment.class).findViewById(R.id.recycler);

        MusicDaoUtil bundled = new MusicDaoUtil(context);
        MusicMyDaoUtil mine = new MusicMyDaoUtil(context);
        int bedtime = bundled.getDbDeregulation().size();
        // The user's table holds both groups. For example, 10 bedtime rows and 6 blowing rows give
        // a count of 16.
        assertEquals(bedtime + bundled.getDbBlowing().size(), mine.getAllCount());
        // The second tab lists only the bedtime group, so its adapter count is the bedtime size
        // alone.
        assertEquals(bedtime, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        // The first row shows the first bundled bedtime row's chaper, which proves the source
        // order is kept.
        assertEquals(bundled.getDbDeregulation().get(0).getChaper(), first.getText().toString());

        // Starting the main screen a second time must not seed again, so the total stays at the
        // same sum instead of doubling.
        RecyclerView again = TestSupport.tab(TestSupport.startMain(), TwoMainFragment.class).findViewById(R.id.recycler);
        assertEquals(bedtime + bundled.getDbBlowing().size(), mine.getAllCount());
        assertEquals(bedtime, again.getAdapter().getItemCount());
    }

    @Test
    public void aGroupHoldsOnlyItsOwnRowsInOrderWithEveryColumnOfTheSource() {
        MusicDaoUtil bundled = new MusicDaoUtil(context);
        List<MusicEntity> bedtime = bundled.getDbDeregulation();
        List<MusicBlowingEntity> blowing = bundled.getDbBlowing();
        MusicMyDaoUtil mine = new MusicMyDaoUtil(context);
        // Each insert tags its rows with the given group name, seeding directly rather than
        // through the main screen.
        mine.inseartAll(bedtime, "shuiqiansongbang");
        mine.inseartAllBl(blowing, "cuimianyinyue");

        // Rows come back in source order, so index i pairs each row with blowing.get(i).
        List<MusicMyEntity> rows = mine.getAll("cuimianyinyue");
        assertEquals(blowing.size(), rows.size());
        for (int i = 0; i < rows.size(); i++) {
            MusicBlowingEntity source = blowing.get(i);
            MusicMyEntity row = rows.get(i);
            assertEquals(source.getId(), row.getId());
            assertEquals(source.getCreate_time(), row.getCreate_time());
            assertEquals(source.getStatus(), row.getStatus());
            assertEquals(source.getTitle(), row.getTitle());
            assertEquals(source.getChaper(), row.getChaper());
            assertEquals(source.getAudio_url(), row.getAudio_url());
            assertEquals(source.getMp3_url(), row.getMp3_url());
            assertEquals(source.getOss_file(), row.getOss_file());
            assertEquals(source.getSmall(), row.getSmall());
            assertEquals(source.getLarge(), row.getLarge());
            assertEquals("cuimianyinyue", row.getGroupName());
            // Seeded rows start with a red count of zero.
            assertEquals(0, row.getRedCount());
        }
        assertEquals(bedtime.size(), mine.getAll("shuiqiansongbang").size());
        // A name with quote characters matches no row, so the group filter is compared as one
        // whole value and is not read as query text.
        assertTrue(mine.getAll("cuimianyinyue' OR '1'='1").isEmpty());
    }
}
