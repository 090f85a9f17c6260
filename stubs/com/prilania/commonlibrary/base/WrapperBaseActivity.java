/*
 * Replacement of the maker's common library, which cannot be had: written from its callers in this
 * app, with only the members that they call.
 */
package com.prilania.commonlibrary.base;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * A screen with a title bar: the platform action bar, showing its title in a TextView.
 */
public abstract class WrapperBaseActivity extends BaseActivity<Object> {

    private TextView topicTitle;

    protected void initToolBar(String title) {
        getTopicTitle().setText(title);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(topicTitle);
        }
    }

    protected TextView getTopicTitle() {
        if (topicTitle == null) {
            topicTitle = new TextView(this);
            topicTitle.setTextSize(18);
        }
        return topicTitle;
    }

    protected void setToolBarBg(Drawable background) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(background);
        }
    }
}
