/*
 * Replacement of the maker's common library, which cannot be had: the title bar is built in code,
 * so there are no views of its own to bind.
 */
package com.prilania.commonlibrary.base;

import android.view.View;

import butterknife.Unbinder;

public class WrapperBaseActivity_ViewBinding implements Unbinder {
  private WrapperBaseActivity target;

  public WrapperBaseActivity_ViewBinding(WrapperBaseActivity target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
