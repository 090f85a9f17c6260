/*
 * Shows background images, each loaded with Glide from the entry's seID with rounded corners and
 * full disk caching. The row at index se shows the iv_se view, and every other row hides it. setSe
 * moves that mark and redraws every row. Because se starts at 0 here, the first row is marked
 * before setSe is ever called.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.MyRecylerViewHolder;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.TemplateBGEntity;

import java.util.List;

public class TemplateBGAdapter extends BaseRecylerAdapter<TemplateBGEntity> {

    /**
     * Kept for the Glide.with call in convert.
     */
    private Context context;

    public TemplateBGAdapter(Context context, List<TemplateBGEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    /**
     * Starts at 0, so the first item shows iv_se by default.
     */
    private int se = 0;

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Corner radius in pixels, handed to RoundedCorners for every image.
        int radius =15;
        RoundedCorners roundedCorners = new RoundedCorners(radius);

        // The load gets rounded corners and caches everything on disk.
        RequestOptions optionsCache = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(mDatas.get(position).getSeID()).apply(optionsCache).into(holder.getImageView(R.id.iv_bg));

        // Visibility is set in both branches because recycled holders keep whatever state their
        // last row left.
        if (se == position){
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
        }else {
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }
    }

    public void setSe(int se) {
        this.se = se;
        notifyDataSetChanged();
    }

    public int getSe() {
        return se;
    }
}
