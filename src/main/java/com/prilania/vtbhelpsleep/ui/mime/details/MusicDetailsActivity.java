/*
 * Shows the now-playing screen for one track and drives playback only through broadcasts to the
 * music service. initView reads the track number, status, progress and duration from the launching
 * intent. It then fills the cover, title, times and seek bar, and registers two receivers: one for
 * progress and duration, one for status changes. Buttons and seek-bar releases send commands on
 * the MusicService.ACTTION_CONTROL action. current_status, kept in step by the status receiver,
 * decides which command the play button sends. onDestroy unregisters both receivers.
 */
package com.prilania.vtbhelpsleep.ui.mime.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.LogUtil;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.SongsCollector;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.widget.view.CustomCircleProgressBar;

public class MusicDetailsActivity extends WrapperBaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.progress)
    CustomCircleProgressBar progressBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.seekBar)
    SeekBar seekBar;


    /**
     * Track being shown, looked up in SongsCollector by current_number. It is replaced when a
     * status 0 broadcast arrives.
     */
    private MusicMyEntity current_song;
    /**
     * Last known playback status: taken from the intent at start, then from status broadcasts. It
     * picks the play button's command.
     */
    private int current_status;
    private int current_number;
    private int current_progress;
    /**
     * Set from status 6 broadcasts, defaulting to 8 when the playMode extra is absent.
     */
    private int current_PlayMode;
    /**
     * Track length in milliseconds, as durationToString divides it by 1000.
     */
    private int duration;
    /**
     * True while the user holds the seek bar thumb. Progress broadcasts then leave the thumb where
     * it is.
     */
    private boolean tracking;

    private ProgressBarReceiver progressBarReceiver;
    private StatusChangedReceiver statusChangedReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

    }



    @Override
    public void initView() {

        initToolBar("声音");
        getTopicTitle().setTextColor(getResources().getColor(R.color.white));
        setToolBarBg(null);

        // Defaults apply when an extra is missing: track 0, status 2, and progress and duration 0.
        Intent intent = getIntent();
        current_number = intent.getIntExtra("current_number", 0);
        current_status = intent.getIntExtra("current_status", 2);
        Log.w("SongDetailActivity", "current_status =" + current_status);
        current_progress = intent.getIntExtra("current_progress", 0);
        duration = intent.getIntExtra("duration", 0);

        // The song for current_number must exist, since its fields are read at once.
        current_song = SongsCollector.getSong(current_number);
        displayCircle(ivHead, current_song.getSmall(), false, this);
        tvName.setText(current_song.getChaper());
        // Status 0 shows ic_voice_play; every other status, including the default 2, shows
        // ic_voice_stop.
        if (current_status == 0) {
            ivPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_voice_play));
        } else {
            ivPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_voice_stop));
        }
        tvCurrent.setText(durationToString(current_progress));
        tvDuration.setText(durationToString(duration));
        // Max is set before progress so that the progress is not clamped to a smaller earlier max.
        seekBar.setMax(duration);
        seekBar.setProgress(current_progress);
        // 设置拖动监听器
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the release sends a seek, so one drag sends a single command carrying the
                // final thumb position.
                tracking = false;
                Intent intent = new Intent("MusicService.ACTTION_CONTROL");
                // 11: seek to the dragged position
                intent.putExtra("command", 11);
                intent.putExtra("seekBar_progress", seekBar.getProgress());
                sendBroadcast(intent);
            }
        });

        //注册广播接收器
        progressBarReceiver = new ProgressBarReceiver();
        // Progress and duration arrive on MusicService.PROGRESS; status changes arrive on
        // MusicService.ACTTION_UPDATE.
        IntentFilter filter1 = new IntentFilter("MusicService.PROGRESS");
        registerReceiver(progressBarReceiver, filter1);

        statusChangedReceiver = new StatusChangedReceiver();
        IntentFilter filter2 = new IntentFilter("MusicService.ACTTION_UPDATE");
        registerReceiver(statusChangedReceiver, filter2);

    }

    @Override
    public void bindEvent() {

        // The activity itself handles all three clicks in onClick.
        ivPlay.setOnClickListener(this);
        ivLast.setOnClickListener(this);
        ivNext.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_play:
                // The action follows the last status received from the service, not the icon
                // shown. Any other status, such as 3, sends nothing.
                switch (current_status) {
                    case 0:
                        Log.w("SearchDetailActivity", "发送暂停命令");
                        sendBroadcastOnCommand(1);
                        break;
                    case 1:
                        Log.w("SearchDetailActivity", "发送恢复命令");
                        sendBroadcastOnCommand(3);
                        break;
                    case 2:
                        Log.w("SearchDetailActivity", "发送停止命令");
                        sendBroadcastOnCommand(0);
                        break;
                    default:
                        Log.w("SearchDetailActivity", "什么命令也不发送");
                        break;
                }
                break;
            // Previous and next send commands 4 and 5 with no extras; the screen updates only when
            // a status 0 broadcast follows.
            case R.id.iv_last:
                sendBroadcastOnCommand(4);
                break;
            case R.id.iv_next:
                sendBroadcastOnCommand(5);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.w("SongDetailActivity", "进入onDestroy");
        //解注册广播接收器
        if (progressBarReceiver != null) {
            // The null checks cover a destroy that happens before initView registered the
            // receivers.
            unregisterReceiver(progressBarReceiver);
        }
        if (statusChangedReceiver != null) {
            unregisterReceiver(statusChangedReceiver);
        }

    }

    /**
     * Sends one command to the service on the control action. Command 0 also carries
     * current_number; for example, pressing play while the status is 2 sends command 0 with the
     * shown track's number.
     */
    private void sendBroadcastOnCommand(int command) {

        Intent intent = new Intent("MusicService.ACTTION_CONTROL");
        intent.putExtra("command", command);
        if (command == 0) {
            intent.putExtra("number", current_number);
        }
        sendBroadcast(intent);
    }

    /**
     * Handles each MusicService.PROGRESS broadcast on the main thread. The content extra chooses
     * whether the total time or the current time is updated; any other value does nothing.
     */
    class ProgressBarReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // 5: new duration, 4: current progress
            int content = intent.getIntExtra("content", 0);
            switch (content) {
                case 5:
                    // A new duration resets both the seek bar's max and the total-time label.
                    duration = intent.getIntExtra("duration", 0);
                    seekBar.setMax(duration);
                    LogUtil.e("-------------","更新seekBar+setMax"+duration);
                    tvDuration.setText(durationToString(duration));
                    break;
                case 4:
                    // The time label updates even during a drag; only the thumb is held in place.
                    current_progress = intent.getIntExtra("current_progress", 0);
                    // While the user drags, the thumb stays where the user put it.
                    if (!tracking) {
                        seekBar.setProgress(current_progress);
                    }
                    LogUtil.e("-------------","当前播放进度seekBar.setProgress"+current_progress);
                    tvCurrent.setText(durationToString(current_progress));
                    break;
            }
        }
    }

    /**
     * Follows the service's status broadcasts and stores them in current_status, which the play
     * button reads.
     */
    class StatusChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only statuses 0-3 replace current_status; a play-mode update (6) or a missing
            // status (-1) leaves it as it was.
            int status = intent.getIntExtra("status", -1);
            switch (status) {
                case 0:
                    // The new track number is read from MusicService itself, not from the
                    // broadcast.
                    current_number = MusicService.getCurrent_number();
                    current_song = SongsCollector.getSong(current_number);
                    displayCircle(ivHead, current_song.getSmall(), false, MusicDetailsActivity.this);
                    tvName.setText(current_song.getChaper());
                    ivPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_voice_play));
                    current_status = 0;
                    break;
                case 1:
                    // Status 1 swaps the icon, while statuses 2 and 3 change only current_status
                    // and leave the icon as it was.
                    ivPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_voice_stop));
                    current_status = 1;
                    break;
                case 2:
                    current_status = 2;
                    break;
                case 3:
                    Log.w("SongDetailActivity", "STATUS_COMPLETED");
                    current_status = 3;
                    break;
                case 6:
                    current_PlayMode = intent.getIntExtra("playMode", 8);
                    break;
            }
        }
    }

    /**
     * Loads url into view through Glide with a circle crop. When paused is false, as in both calls
     * here, the memory cache is skipped and nothing goes to disk, so each load fetches again.
     * Failures and the placeholder show icon_error. A null view skips the load, and exceptions are
     * caught and printed.
     */
    public static void displayCircle(ImageView view, String url, boolean paused, Context context) {
        try {

            if (view != null) {
                Glide.with(context)
                        .load(url)
                        .skipMemoryCache(!paused)
                        .diskCacheStrategy(paused ? DiskCacheStrategy.RESOURCE : DiskCacheStrategy.NONE)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.color.colorGrey7D8)
                        .placeholder(R.drawable.icon_error)
                        .error(R.drawable.icon_error)
                        .thumbnail(0.5f)
                        .priority(Priority.HIGH)
                        .into(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats milliseconds as mm:ss, padding each part to two digits. Minutes are not capped, so
     * they can run past two digits. Example: 125000 gives 125 seconds, which is minute 2 and
     * second 5, so the result is 02:05.
     */
    public String durationToString(int duration) {

        StringBuilder durationString = new StringBuilder();
        int minute;
        int second;
        minute = duration / 1000 / 60;
        second = duration / 1000 % 60;
        if (minute < 10) {
            durationString.append(0);
        }
        durationString.append(minute);
        durationString.append(':');
        if (second < 10) {
            durationString.append(0);
        }
        durationString.append(second);
        return durationString.toString();

    }

}
