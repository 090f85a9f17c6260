/*
 * Looks up the background image, the play button and the background list under the root view and
 * stores them in TemplateActivity's fields, after the base binding has done its own lookups.
 * unbind clears these fields and then hands over to the base.
 */
package com.prilania.vtbhelpsleep.ui.mime.template;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbhelpsleep.R;

public class TemplateActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private TemplateActivity target;

  public TemplateActivity_ViewBinding(TemplateActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TemplateActivity_ViewBinding(TemplateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivPlay = null;
    target.recycler = null;

    // The base unbind runs after these fields are cleared, so its own clearing comes last.
    super.unbind();
  }
}
