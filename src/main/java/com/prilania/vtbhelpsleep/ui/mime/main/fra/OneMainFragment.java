/*
 * Shows a greeting for day or night, a banner ad outside review mode, and four tiles that each
 * open TemplateActivity with that tile's name. The first tile opens directly. The other three
 * first show a rewarded video ad unless in review mode, and open the player when the ad fails to
 * load, errors or is closed. isNightTime picks the greeting from the current hour.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.ui.mime.template.TemplateActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OneMainFragment extends BaseFragment {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @BindView(R.id.con_one)
    ConstraintLayout conOne;
    @BindView(R.id.con_two)
    ConstraintLayout conTwo;
    @BindView(R.id.con_three)
    ConstraintLayout conThree;
    @BindView(R.id.con_four)
    ConstraintLayout conFour;
    @BindView(R.id.tv_night)
    TextView tvNight;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }


    @Override
    public void initView() {
        // isNightTime returns true for night hours.
        if (isNightTime()) {
            tvNight.setText("晚上好");
        } else {
            tvNight.setText("白天好");
        }



        if (!Share.getInstance().isReview) {
            // Same key that destroyBanner gets in onDestroy.
            AdShowUtils.getInstance().loadBannerAd(getActivity(), "OneMainFragmentBanner", layout_ad);


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("OneMainFragmentBanner");
    }

    @Override
    public void bindEvent() {
        conOne.setOnClickListener(this);
        conTwo.setOnClickListener(this);
        conThree.setOnClickListener(this);
        conFour.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.con_one:
                start("专注");
                break;
            case R.id.con_two:
                start("睡眠");
                break;
            case R.id.con_three:
                start("放松");
                break;
            case R.id.con_four:
                start("冥想");
                break;
            default:
        }

    }

    private void start(String name) {


        // Only the con_one name bypasses the ad, so this string must match the one onClick passes
        // for that tile.
        if (name.equals("专注")) {
            startPlayMusic(name);
        } else {


            if (!Share.getInstance().isReview) {
                AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                    @Override
                    public void onAdLoadError() {
                        // A failed ad load still opens the player, so the tile is not blocked.
                        startPlayMusic(name);
                    }

                    @Override
                    public void onAdShow() {

                    }


                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // After a fully watched video, playback also starts here, because
                        // onVideoComplete and onRewardVerify do nothing.
                        startPlayMusic(name);
                    }


                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {
                        // A playback error also falls through to the player.
                        startPlayMusic(name);
                    }


                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                    }

                    @Override
                    public void onSkippedVideo() {


                    }


                });
            } else {
                // Review mode skips the ad entirely.
                startPlayMusic(name);
            }
        }
    }

    private void startPlayMusic(String name) {
        // TemplateActivity receives the tile name under the "name" key.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        skipAct(TemplateActivity.class, bundle);
    }

    //验证当前时间
    public boolean isNightTime() {
        // The "HH" pattern gives the 24-hour hour as 00 to 23 in the default time zone, so
        // parseInt yields 0 to 23.
        int hour = Integer.parseInt(new SimpleDateFormat("HH").format(new Date()));

        // Night covers hours 0 to 5 and 18 to 23. At 22 this returns true and the first greeting
        // shows. At 14 both ranges fail and it returns false.
        if ((hour >= 0 && hour < 6) || (hour >= 18 && hour < 24)) {
            return true;
        }
        return false;
    }
}
