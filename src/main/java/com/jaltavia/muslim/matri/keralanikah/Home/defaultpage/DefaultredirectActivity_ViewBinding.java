/*
 * Connects a DefaultredirectActivity's views to its fields and click handlers when it is built,
 * and undoes that in unbind. The views are looked up under a root view, which by default is the
 * activity window's decor view. The two clickable views are kept in fields so that unbind can
 * remove their listeners. unbind may run only once: a second call finds the target already cleared
 * and throws.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.defaultpage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.R;

public class DefaultredirectActivity_ViewBinding implements Unbinder {
  private DefaultredirectActivity target;

  private View view7f0907d8;

  private View view7f0904be;

  @UiThread
  public DefaultredirectActivity_ViewBinding(DefaultredirectActivity target) {
    // The decor view is the window's root, so the activity's layout must already be set before
    // this binding is made, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultredirectActivity_ViewBinding(final DefaultredirectActivity target,
      View source) {
    this.target = target;

    View view;
    target.button = Utils.findRequiredViewAsType(source, R.id.button33, "field 'button'", Button.class);
    target.IMGVW = Utils.findRequiredViewAsType(source, R.id.imageView163, "field 'IMGVW'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.textView316, "field 'titleTV'", TextView.class);
    target.subtitleTV = Utils.findRequiredViewAsType(source, R.id.textView317, "field 'subtitleTV'", TextView.class);
    target.textabovebtn = Utils.findRequiredViewAsType(source, R.id.textView318, "field 'textabovebtn'", TextView.class);
    // A single lookup serves both the TVlogout field and the Onclicklogout handler, and the
    // description names both so that an error reports each of them.
    view = Utils.findRequiredView(source, R.id.textView350, "field 'TVlogout' and method 'Onclicklogout'");
    target.TVlogout = Utils.castView(view, R.id.textView350, "field 'TVlogout'", TextView.class);
    view7f0907d8 = view;
    // The debounced listener collapses a burst of taps instead of calling Onclicklogout once for
    // each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclicklogout();
      }
    });
    // img_back has no field on the activity. Only its listener is bound, and the view is kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'ONclickBack'");
    view7f0904be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ONclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultredirectActivity target = this.target;
    // Guards against a second unbind, since the fields below were already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.IMGVW = null;
    target.titleTV = null;
    target.subtitleTV = null;
    target.textabovebtn = null;
    target.TVlogout = null;

    // The anonymous listeners hold the target, so removing them stops the views from keeping the
    // activity reachable.
    view7f0907d8.setOnClickListener(null);
    view7f0907d8 = null;
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
  }
}
