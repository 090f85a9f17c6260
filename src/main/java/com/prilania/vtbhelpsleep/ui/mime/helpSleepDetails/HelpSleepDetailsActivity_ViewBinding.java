/*
 * Connects each @BindView field of HelpSleepDetailsActivity to its view by id, and disconnects
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. It calls the base binding first, so inherited fields
 * are set before these. findRequiredViewAsType throws if an id is missing or its view has another
 * type, so the layout and the fields must match. unbind may run only once: it clears the target,
 * nulls these fields, then lets the base class clear its own.
 */
package com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbhelpsleep.R;

public class HelpSleepDetailsActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private HelpSleepDetailsActivity target;

  public HelpSleepDetailsActivity_ViewBinding(HelpSleepDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpSleepDetailsActivity_ViewBinding(HelpSleepDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpSleepDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCount = null;
    target.ivTitle = null;
    target.ivBg = null;
    target.layout_ad = null;
    target.recycler = null;
    target.tvPlay = null;

    super.unbind();
  }
}
