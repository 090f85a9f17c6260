/*
 * Replacement of the maker's common library, which cannot be had: the privacy policy or user
 * agreement page, built in code, with the company and app names from the intent's extras.
 */
package com.prilania.commonlibrary.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        if (PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"))) {
            setTitle("用户协议");
            text.setText("欢迎使用" + app + "。" + app + "由" + company + "提供。使用本应用即表示您同意本协议："
                    + "请合法使用本应用，勿用于任何违法用途。");
        } else {
            setTitle("隐私政策");
            text.setText(company + "重视您的隐私。" + app + "只在您同意后申请存储权限，用于保存与播放音乐，"
                    + "不会向第三方提供您的个人信息。");
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
