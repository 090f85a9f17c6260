/*
 * Shows one sleep collection passed in the "details" extra and plays its tracks through one shared
 * player. initView fills the header and list from that entity and creates the player, and
 * bindEvent sends both the play-all button and row taps into startAll. startAll starts the player
 * on first use, and afterwards it switches, pauses or resumes. The adapter's selected index marks
 * the current row, and the isAll flag lets the completion callback advance through the list.
 * onDestroy stops the player and releases the ads loaded in initView.
 */
package com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.LogUtil;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.adapter.MusicMyAdapter;
import com.prilania.vtbhelpsleep.utils.MediaPlayerUtil;

import java.util.List;

public class HelpSleepDetailsActivity extends WrapperBaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_play)
    TextView tvPlay;

    private MusicMyAdapter adapter;
    private List<MusicMyEntity> adaList;
    private MediaPlayerUtil playerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpsleep);
    }

    @Override
    public void initView() {
        // The extra must hold a HelpSleepEntity; without it, entity is null and the calls below
        // throw.
        HelpSleepEntity entity = (HelpSleepEntity) getIntent().getSerializableExtra("details");
        initToolBar("");
        getTopicTitle().setTextColor(getResources().getColor(R.color.white));
        setToolBarBg(null);
        tvName.setText(entity.getName());
        // The count label wraps the list size, so a list of 5 tracks shows 共5首.
        tvCount.setText("共" + entity.getList().size() + "首");
        ivBg.setImageResource(entity.getBgID());
        ivTitle.setImageResource(entity.getTitleID());

        // The adapter and startAll share this same list, so the adapter's selected index is an
        // index into it.
        adaList = entity.getList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new MusicMyAdapter(mContext, adaList, R.layout.item_musicmy);
        recycler.setAdapter(adapter);

        // Created without media here; startAll treats a player with no media yet as the first
        // start.
        playerUtil = new MediaPlayerUtil(null);

        //广告
        if (!Share.getInstance().isReview) {
            String key = AdShowUtils.getInstance().getChapinAdKey(HelpSleepDetailsActivity.class.getSimpleName());
            AdShowUtils.getInstance().loadBannerAd(this, "HelpSleepDetailsActivityBanner", layout_ad);
            AdShowUtils.getInstance().loadChapinAD(this, key);
        }
    }

    @Override
    public void bindEvent() {
        tvPlay.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int postion) {
                // A tap plays just that row; clearing isAll stops the completion callback from
                // moving on to the next row.
                isAll = false;
                startAll(postion);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_play) {
            // Play-all always starts at row 0 and lets onCompletion advance. Clearing the mark
            // first keeps a playing row 0 from taking startAll's pause branch.
            isAll = true;
            adapter.setSe(-1);
            startAll(0);
        }
    }

    private void startAll(int position) {
        // First call: sendBroadcastOnCommand runs before the local player starts, then the row is
        // marked and startMusic gets the URL and two callbacks. The first callback calls
        // rePlayMusic.
        if (playerUtil.meaIsNull()) {
            sendBroadcastOnCommand();
            adapter.setSe(position);
            playerUtil.startMusic(adaList.get(position).getMp3_url(),
                    mediaPlayer -> {
                        playerUtil.rePlayMusic();
                    }, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // Advances only in play-all mode and stops after the last row. With 3
                            // tracks, finishing index 2 fails 2 + 1 < 3, so the selection stays at
                            // 2.
                            if (isAll) {
                                if (adapter.getSe() + 1 < adaList.size()) {
                                    adapter.setSe(adapter.getSe() + 1);
                                    // The player now exists and the row was just marked, so this
                                    // lands in the same-row branch below. There it calls next()
                                    // unless the player still reports playing.
                                    startAll(adapter.getSe());
                                }
                            }
                        }
                    });
        } else {
            // Tapping the marked row while it plays pauses it and clears the mark to -1; if it is
            // not playing, next() plays its URL and marks it again. A different row always
            // switches track.
            if (position == adapter.getSe()) {
                if (playerUtil.isPlaying()) {
                    adapter.setSe(-1);
                    playerUtil.pauseMusic();
                } else {
                    playerUtil.next(adaList.get(position).getMp3_url());
                    adapter.setSe(position);
                }
            } else {
                playerUtil.next(adaList.get(position).getMp3_url());
                adapter.setSe(position);
            }
        }
    }

    /**
     * Set by play-all, cleared by a row tap, and read only in the completion callback.
     */
    private boolean isAll;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad keys match those used in initView: the banner string and the class simple name.
        playerUtil.stopMusic();

        AdShowUtils.getInstance().destroyBanner("HelpSleepDetailsActivityBanner");
        AdShowUtils.getInstance().destoryChapinAd(HelpSleepDetailsActivity.class.getSimpleName());
    }

    private void sendBroadcastOnCommand() {
        // Sends the control broadcast with command 1 only when MusicService reports status 0; any
        // other status sends nothing.
        if (MusicService.getCurrent_status() == 0) {
            LogUtil.e("-----------------", "暂停播放");
            Intent intent = new Intent("MusicService.ACTTION_CONTROL");
            intent.putExtra("command", 1);
            sendBroadcast(intent);
        }
    }
}
