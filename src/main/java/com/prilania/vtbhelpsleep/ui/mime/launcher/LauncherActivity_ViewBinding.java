/*
 * Binds LauncherActivity's layout_ad field to the view with that id, and nulls it on unbind. The
 * view is searched under the window's decor view unless another root is given.
 * findRequiredViewAsType throws if the view is missing or is not a FrameLayout, and a second
 * unbind throws.
 */
package com.prilania.vtbhelpsleep.ui.mime.launcher;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbhelpsleep.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_ad = null;
  }
}
