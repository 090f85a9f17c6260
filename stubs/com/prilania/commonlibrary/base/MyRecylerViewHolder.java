/*
 * Replacement of the maker's common library, which cannot be had: written from its callers in this
 * app, with only the members that they call.
 */
package com.prilania.commonlibrary.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
    }

    /**
     * The view's tag holds the url it shows: a recycled row whose tag is another url drops the old
     * image at once instead of showing it until the new one arrives.
     */
    public void setImageByUrlHasTag(Context context, int viewId, String url, RequestOptions options) {
        ImageView view = getImageView(viewId);
        if (url == null || !url.equals(view.getTag())) {
            view.setImageDrawable(null);
            view.setTag(url);
        }
        Glide.with(context).load(url).apply(options).into(view);
    }
}
