/*
 * Connects LandingActivity's four view fields and one click handler when built, and clears them in
 * unbind. Only the textView35 view gets a listener, and it is kept in a field so unbind can detach
 * it. The other views are only assigned to fields. A second unbind throws, because the target has
 * already been cleared.
 */
package com.jaltavia.muslim.matri.keralanikah.LandingPage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.R;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  private View view7f0907d7;

  @UiThread
  public LandingActivity_ViewBinding(LandingActivity target) {
    // Looks the views up under the window's decor view, so the activity's layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    target.textView38 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'textView38'", TextView.class);
    // A single lookup serves both the BTNfacebook field and the OnclickFAcbook handler, and the
    // description names both for error messages.
    view = Utils.findRequiredView(source, R.id.textView35, "field 'BTNfacebook' and method 'OnclickFAcbook'");
    target.BTNfacebook = Utils.castView(view, R.id.textView35, "field 'BTNfacebook'", TextView.class);
    view7f0907d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnclickFAcbook();
      }
    });
    target.recyclerView_Drawer = Utils.findRequiredViewAsType(source, R.id.rec_drawer, "field 'recyclerView_Drawer'", RecyclerView.class);
    target.search_viewTV = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'search_viewTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingActivity target = this.target;
    // Refuses a repeat unbind, whose field clears and listener removal have already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView38 = null;
    target.BTNfacebook = null;
    target.recyclerView_Drawer = null;
    target.search_viewTV = null;

    // The anonymous listener holds the activity, so detaching it releases that reference.
    view7f0907d7.setOnClickListener(null);
    view7f0907d7 = null;
  }
}
