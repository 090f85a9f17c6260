/*
 * Binds one sleep-aid category row: its name, a count of its tracks taken from the size of its
 * list, and an icon set from the item's drawable resource id.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.MyRecylerViewHolder;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;

import java.util.List;

public class HelpSleepAdapter extends BaseRecylerAdapter<HelpSleepEntity> {

    public HelpSleepAdapter(Context context, List<HelpSleepEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // The count is the size of the entry's list placed between the two fixed text parts, so a
        // list of three shows the number 3.
        holder.setText(R.id.tv_count, "共" + mDatas.get(position).getList().size() + "首");
        holder.setImageResource(R.id.iv_title, mDatas.get(position).getItemID());
    }
}
