package com.prilania.vtbhelpsleep.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring around the cover on the details screen; the layout places it and nothing sets its
 * progress.
 */
public class CustomCircleProgressBar extends View {

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
