/*
 * Sets up a scene screen from the intent's name extra, with a toolbar titled with that name and
 * three fixed backgrounds the user can switch between. A MediaPlayerUtil is fed the first
 * cuimianyinyue track whose chapter equals the name. Once the track is prepared, play() starts it,
 * and each completion restarts the same track. The play button toggles pause and resume only when
 * a player was made, and onDestroy releases it.
 */
package com.prilania.vtbhelpsleep.ui.mime.template;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.entitys.TemplateBGEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.ui.adapter.TemplateBGAdapter;
import com.prilania.vtbhelpsleep.utils.MediaPlayerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A scene of the home tab ("name": 专注, 睡眠, 放松 or 冥想): plays the scene's track on loop, with
 * a play/pause control and a choice of backgrounds.
 */
public class TemplateActivity extends WrapperBaseActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private final List<TemplateBGEntity> backgrounds = new ArrayList<>();
    private TemplateBGAdapter adapter;
    private MediaPlayerUtil playerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        initToolBar(name);
        getTopicTitle().setTextColor(getResources().getColor(R.color.white));

        // The backgrounds keep this order, so adapter positions 0 to 2 index them directly and
        // position 0 is the one shown first.
        backgrounds.add(new TemplateBGEntity(R.drawable.template_bg_1));
        backgrounds.add(new TemplateBGEntity(R.drawable.template_bg_2));
        backgrounds.add(new TemplateBGEntity(R.drawable.template_bg_3));
        ivBg.setImageResource(backgrounds.get(0).getSeID());
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new TemplateBGAdapter(mContext, backgrounds, R.layout.item_template_bg);
        recycler.setAdapter(adapter);

        // No player exists until startMusic runs. If no track matches the name, meaIsNull stays
        // true and the play button does nothing.
        playerUtil = new MediaPlayerUtil(null);
        for (MusicMyEntity track : new MusicMyDaoUtil(this).getAll("cuimianyinyue")) {
            if (track.getChaper().equals(name)) {
                // Each completion starts the track again, so it plays on loop.
                playerUtil.startMusic(track.getMp3_url(), mediaPlayer -> play(),
                        mediaPlayer -> playerUtil.rePlayMusic());
                // Only the first matching track is used.
                break;
            }
        }
    }

    @Override
    public void bindEvent() {
        ivPlay.setOnClickListener(this);
        adapter.setOnItemClickLitener((view, postion) -> {
            adapter.setSe(postion);
            // The tapped position indexes backgrounds directly, so the marked row and the shown
            // image always agree.
            ivBg.setImageResource(backgrounds.get(postion).getSeID());
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_play && !playerUtil.meaIsNull()) {
            if (playerUtil.isPlaying()) {
                playerUtil.pauseMusic();
                // Pausing shows the stop icon and play() sets the play icon, so the icon follows
                // the player state after each tap.
                ivPlay.setImageResource(R.mipmap.ic_voice_stop);
            } else {
                play();
            }
        }
    }

    private void play() {
        // Starts the prepared player. The same call serves the first start from the prepared
        // listener and each resume after a pause.
        playerUtil.rePlayMusic();
        ivPlay.setImageResource(R.mipmap.ic_voice_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerUtil.stopMusic();
    }
}
