/*
 * Replacement of the maker's common library, which cannot be had: the feedback page, built in code.
 * The maker's feedback server is not rebuilt: this stand-in keeps each sent text on the device, in
 * the shared preferences "feedback".
 */
package com.prilania.commonlibrary.baseUi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(view -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            SharedPreferences sent = getSharedPreferences("feedback", MODE_PRIVATE);
            sent.edit().putString(String.valueOf(System.currentTimeMillis()), text).apply();
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(input);
        layout.addView(send);
        setContentView(layout);
    }
}
