/*
 * Binds voice rows with a title, a listened count and a rounded cover image. The cover is fetched
 * by URL through the holder's setImageByUrlHasTag, using Glide options with 15-pixel corners and
 * full disk caching. The row at index se hides its iv_play image and shows the con_play view. All
 * other rows, and every row while se is -1, show iv_play instead. setSe updates the index and
 * redraws the whole list.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.MyRecylerViewHolder;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import java.util.List;

public class VoiceAdapter extends BaseRecylerAdapter<MusicMyEntity> {

    private Context context;

    /**
     * Index of the playing row; -1, the start value, means none.
     */
    private int se = -1;

    public VoiceAdapter(Context context, List<MusicMyEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getChaper());
        // The row shows the entry's redCount followed by fixed text.
        holder.setText(R.id.tv_red, mDatas.get(position).getRedCount() + "人听过");
        int radius =15;
        RoundedCorners roundedCorners = new RoundedCorners(radius);

        RequestOptions optionsCache = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_bg, mDatas.get(position).getSmall(), optionsCache);

        // Each branch sets both views, so a recycled holder never keeps con_play visible from
        // another row.
        if (se == -1) {
            holder.getImageView(R.id.iv_play).setVisibility(View.VISIBLE);
            holder.getView(R.id.con_play).setVisibility(View.GONE);
        } else {
            if (se == position) {
                holder.getImageView(R.id.iv_play).setVisibility(View.GONE);
                holder.getView(R.id.con_play).setVisibility(View.VISIBLE);
            } else {
                holder.getImageView(R.id.iv_play).setVisibility(View.VISIBLE);
                holder.getView(R.id.con_play).setVisibility(View.GONE);
            }
        }
    }

    public void setSe(int se) {
        this.se = se;
        notifyDataSetChanged();
    }
}
