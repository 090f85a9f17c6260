/*
 * Binds ThreeMainFragment's recycler field to the RecyclerView with id recycler under the given
 * root view. unbind sets the field back to null and clears target first, so a second unbind throws
 * IllegalStateException.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbhelpsleep.R;

/**
 * Created for one fragment and one root view; it holds the fragment only until unbind.
 */
public class ThreeMainFragment_ViewBinding implements Unbinder {
  private ThreeMainFragment target;

  public ThreeMainFragment_ViewBinding(ThreeMainFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThreeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
