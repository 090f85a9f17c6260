/*
 * Shows a page of four rows that open the feedback, about, privacy and agreement screens, plus a
 * banner ad outside review mode. bindEvent routes all four row clicks to onClick, which picks the
 * target screen by view id.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.vtbhelpsleep.R;

public class MineMainFragment extends BaseFragment {

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @BindView(R.id.ll_mine_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_mine_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_mine_yinsi)
    LinearLayout llYinsi;
    @BindView(R.id.ll_mine_tiaokuan)
    LinearLayout llTiaokuan;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }


    @Override
    public void initView() {

        if (!Share.getInstance().isReview) {
            // The banner key here must equal the one destroyBanner receives in onDestroy.
            AdShowUtils.getInstance().loadBannerAd(getActivity(), "MineMainFragmentBanner", layout_ad);


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same key as in initView. This also runs in review mode, when no banner was loaded.
        AdShowUtils.getInstance().destroyBanner("MineMainFragmentBanner");
    }

    @Override
    public void bindEvent() {
        // Passing this means the fragment itself handles the clicks, in onClick below.
        llMessage.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_message:

                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:

                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:

                // Privacy and agreement open the same activity. The "type" extra, an enum
                // constant's name, decides which text it shows, and the other two extras are
                // identical in both branches.
                Intent yinsiIntent=new Intent(getContext(),UserPrivacyOrAgreementActivity.class);

                yinsiIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                yinsiIntent.putExtra("replayCompanyName","示例公司");
                yinsiIntent.putExtra("replayAppName","正在睡眠");
                startActivity(yinsiIntent);

                break;
            case R.id.ll_mine_tiaokuan:

                Intent tiaokuanIntent=new Intent(getContext(),UserPrivacyOrAgreementActivity.class);

                tiaokuanIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                tiaokuanIntent.putExtra("replayCompanyName","示例公司");
                tiaokuanIntent.putExtra("replayAppName","正在睡眠");
                startActivity(tiaokuanIntent);

                break;

            // Any other id does nothing.
            default:
        }
    }


}
