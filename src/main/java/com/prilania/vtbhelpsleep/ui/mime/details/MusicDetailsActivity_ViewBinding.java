/*
 * Binds and clears the view fields of MusicDetailsActivity in the ButterKnife way. The constructor
 * first lets the base binding handle its own views. It then looks up each id in the source view
 * and casts it, failing if a required view is missing or of the wrong type. unbind nulls every
 * field and drops the target, so a second unbind throws, and then calls the base unbind.
 */
package com.prilania.vtbhelpsleep.ui.mime.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prilania.commonlibrary.base.WrapperBaseActivity_ViewBinding;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.widget.view.CustomCircleProgressBar;

public class MusicDetailsActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private MusicDetailsActivity target;

  public MusicDetailsActivity_ViewBinding(MusicDetailsActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MusicDetailsActivity_ViewBinding(MusicDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent or the view has a
    // different type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", CustomCircleProgressBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivLast = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'ivLast'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    MusicDetailsActivity target = this.target;
    // A second call fails here because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.progressBar = null;
    target.tvName = null;
    target.ivPlay = null;
    target.ivLast = null;
    target.ivNext = null;
    target.tvCurrent = null;
    target.tvDuration = null;
    target.seekBar = null;

    // Base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
