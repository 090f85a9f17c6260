/*
 * Builds the category list in onResume from the user's "cuimianyinyue" copies in music_my. It
 * makes one HelpSleepEntity per entry of NAMES, holding the rows whose title equals that entry's
 * index, together with the drawables at the same index. initView must run before onResume because
 * onResume uses the DAO and adapter it creates. A tap sends the chosen category whole, under
 * "details", to HelpSleepDetailsActivity.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.ui.adapter.HelpSleepAdapter;
import com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails.HelpSleepDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Third tab: the help-sleep categories. A "cuimianyinyue" row belongs to the category whose index
 * is its title; a tap opens the category.
 */
public class ThreeMainFragment extends BaseFragment {

    /**
     * The four arrays are read by the same index, so they must keep one length and one order;
     * NAMES.length sets the number of categories.
     */
    private static final String[] NAMES = {"自然之声", "白噪音", "轻音乐"};
    private static final int[] ITEMS = {R.drawable.help_item_1, R.drawable.help_item_2, R.drawable.help_item_3};
    private static final int[] BGS = {R.drawable.help_bg_1, R.drawable.help_bg_2, R.drawable.help_bg_3};
    private static final int[] TITLES = {R.drawable.help_title_1, R.drawable.help_title_2, R.drawable.help_title_3};

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * The adapter holds this same list, so the list is cleared and refilled in place rather than
     * replaced.
     */
    private final List<HelpSleepEntity> categories = new ArrayList<>();
    private HelpSleepAdapter adapter;
    private MusicMyDaoUtil myDao;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void initView() {
        myDao = new MusicMyDaoUtil(mContext);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HelpSleepAdapter(mContext, categories, R.layout.item_helpsleep);
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, postion) -> {
            Bundle bundle = new Bundle();
            // The tapped position indexes categories directly, which matches the adapter's rows
            // because both share one list.
            bundle.putSerializable("details", categories.get(postion));
            skipAct(HelpSleepDetailsActivity.class, bundle);
        });
    }

    /**
     * Read each time the tab is shown, as the first start seeds the rows after the tab is made.
     */
    @Override
    public void onResume() {
        super.onResume();
        List<MusicMyEntity> rows = myDao.getAll("cuimianyinyue");
        categories.clear();
        // Each category scans all rows, so a row whose title falls outside 0 to 2 appears in none.
        // For example, titles 0, 2, 2 give categories of 1, 0 and 2 tracks. A category with no
        // tracks is still listed.
        for (int i = 0; i < NAMES.length; i++) {
            // A new ArrayList per category gives each Serializable entity a serializable list of
            // its own.
            ArrayList<MusicMyEntity> tracks = new ArrayList<>();
            for (MusicMyEntity row : rows) {
                if (row.getTitle() == i) {
                    tracks.add(row);
                }
            }
            categories.add(new HelpSleepEntity(NAMES[i], tracks, ITEMS[i], BGS[i], TITLES[i]));
        }
        // The whole list was rebuilt, so every row is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

    }
}
