/*
 * Replacement of the maker's common library, which cannot be had: the consent dialog, built in
 * code: the privacy and agreement links and the agree and decline buttons call the callback.
 */
package com.prilania.commonlibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("用户协议和隐私政策");
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        TextView message = new TextView(getContext());
        message.setText("请阅读并同意《隐私政策》和《用户协议》。同意后我们将申请存储权限，用于保存与播放音乐。");
        layout.addView(message);
        layout.addView(button("《隐私政策》", callback::onYinsi, false));
        layout.addView(button("《用户协议》", callback::onXieyi, false));
        layout.addView(button("同意", callback::onYes, true));
        layout.addView(button("不同意", callback::onNo, true));
        setContentView(layout);
    }

    private TextView button(String text, Runnable action, boolean closes) {
        TextView view = closes ? new Button(getContext()) : new TextView(getContext());
        view.setText(text);
        view.setPadding(0, 16, 0, 16);
        view.setOnClickListener(v -> {
            if (closes) {
                dismiss();
            }
            action.run();
        });
        return view;
    }
}
