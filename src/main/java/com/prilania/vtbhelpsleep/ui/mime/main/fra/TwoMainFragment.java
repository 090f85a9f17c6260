/*
 * Lists the bedtime songs and sends play commands to MusicService by broadcast. showList refills
 * the kept list, hands it to SongsCollector and refreshes the adapter once initView has made one.
 * A tap on an unmarked row marks it, raises and saves its listen count, and broadcasts command 0
 * with the row's position. A tap on the marked row opens MusicDetailsActivity with the duration
 * and progress the receiver last caught. The receiver is registered in initView and unregistered
 * in onDestroyView.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.SongsCollector;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.adapter.VoiceAdapter;
import com.prilania.vtbhelpsleep.ui.mime.details.MusicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Second tab: the bedtime list. A tap plays the row in MusicService and marks it; a tap on the
 * marked row opens its details screen.
 */
public class TwoMainFragment extends BaseFragment {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Kept across view rebuilds, since showList may come before the view exists.
     */
    private final List<MusicMyEntity> list = new ArrayList<>();
    private VoiceAdapter adapter;
    private MusicMyDaoUtil myDao;
    /**
     * Position of the marked row. The starting value -1 matches no position, so the first tap on
     * any row plays it. The field outlives a view rebuild, and initView hands it to the new
     * adapter.
     */
    private int se = -1;
    private int current_progress;
    private int duration;

    /**
     * Caches the service's reports: content 5 carries duration and content 4 carries
     * current_progress. Any other content value changes nothing, and a missing extra reads as 0.
     */
    private final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("content", 0) == 5) {
                duration = intent.getIntExtra("duration", 0);
            } else if (intent.getIntExtra("content", 0) == 4) {
                current_progress = intent.getIntExtra("current_progress", 0);
            }
        }
    };

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        myDao = new MusicMyDaoUtil(mContext);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VoiceAdapter(mContext, list, R.layout.item_voice);
        adapter.setSe(se);
        recycler.setAdapter(adapter);
        // Paired with the unregister in onDestroyView, so the receiver listens only while the view
        // exists.
        mContext.registerReceiver(progressReceiver, new IntentFilter("MusicService.PROGRESS"));
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, postion) -> {
            // Example: with se at 2, tapping row 2 opens the details screen, while tapping row 3
            // calls play(3) and makes 3 the marked row.
            if (postion == se) {
                Intent intent = new Intent(mContext, MusicDetailsActivity.class);
                intent.putExtra("current_number", se);
                intent.putExtra("current_status", MusicService.getCurrent_status());
                intent.putExtra("current_progress", current_progress);
                intent.putExtra("duration", duration);
                startActivity(intent);
            } else {
                play(postion);
            }
        });
    }

    private void play(int position) {
        se = position;
        adapter.setSe(position);
        MusicMyEntity song = list.get(position);
        // The count is raised on the entity held in the list and then written through myDao, so
        // the row on screen and the stored record both show it.
        song.setRedCount(song.getRedCount() + 1);
        myDao.update(song);
        Intent intent = new Intent("MusicService.ACTTION_CONTROL");
        intent.putExtra("command", 0);
        intent.putExtra("number", position);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Shows the list and makes it the playlist of MusicService.
     */
    public void showList(List<MusicMyEntity> songs) {
        list.clear();
        list.addAll(songs);
        SongsCollector.setSongs(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(progressReceiver);
    }
}
