/*
 * Binds numbered track rows and marks at most one row, the one at index se, with the stop icon;
 * every other row shows the play icon. setSe stores the index and redraws all rows. A value of -1
 * marks no row.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.MyRecylerViewHolder;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import java.util.List;

public class MusicMyAdapter extends BaseRecylerAdapter<MusicMyEntity> {

    /**
     * Index of the marked row. It starts at -1, so no row is marked until setSe is called.
     */
    private int se = -1;

    public MusicMyAdapter(Context context, List<MusicMyEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // Numbers are one-based: position 0 shows 1.
        holder.setText(R.id.tv_num, (position + 1) + "");
        holder.setText(R.id.tv_name, mDatas.get(position).getChaper());

        // Both branches set the icon so that a recycled holder never keeps a stop icon from the
        // row it showed before.
        if (se >= 0) {
            if (se == position) {
                holder.setImageResource(R.id.iv_play, R.mipmap.ic_music_light_stop);
            } else {
                holder.setImageResource(R.id.iv_play, R.mipmap.ic_music_light_play);
            }
        } else {
            holder.setImageResource(R.id.iv_play, R.mipmap.ic_music_light_play);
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
