/*
 * Connects the photo-upload screen's views and click handlers to a photouploadactivity through
 * ButterKnife. The constructor finds each view by resource id under a root view, casts it and
 * stores it on the target. For four views it also attaches a debouncing click listener that calls
 * a method on the target, and keeps those views in its own fields. When the screen is done, unbind
 * must be called once: it clears the target's view fields and removes the listeners, and a second
 * call throws.
 */
package com.jaltavia.muslim.matri.keralanikah.uploadphoto;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.R;

public class photouploadactivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private photouploadactivity target;

  /**
   * Views kept only so unbind can detach their listeners; cardViewView and backView have no
   * matching field on the target.
   */
  private View skipTvView;

  private View btnContinueView;

  private View cardViewView;

  private View backView;

  public photouploadactivity_ViewBinding(photouploadactivity target) {
    // Searching from the window's decor view lets every id in the activity's content layout be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public photouploadactivity_ViewBinding(final photouploadactivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not an ImageView; the
    // quoted text names the field in that error.
    target.uploadimage = Utils.findRequiredViewAsType(source, R.id.imageView97, "field 'uploadimage'", ImageView.class);
    target.imageViewbackgrnd = Utils.findRequiredViewAsType(source, R.id.imageViewbackgrd, "field 'imageViewbackgrnd'", ImageView.class);
    target.TVCompleted = Utils.findRequiredViewAsType(source, R.id.textView237, "field 'TVCompleted'", TextView.class);
    // One lookup serves both the field and the click handler, so the error description names both.
    view = Utils.findRequiredView(source, R.id.textView227, "field 'skipTv' and method 'clickSkip'");
    target.skipTv = Utils.castView(view, R.id.textView227, "field 'skipTv'", TextView.class);
    skipTvView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // calls clickSkip only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSkip();
      }
    });
    target.switchCompatone = Utils.findRequiredViewAsType(source, R.id.switch3, "field 'switchCompatone'", Switch.class);
    view = Utils.findRequiredView(source, R.id.button22, "field 'BTN_Continu' and method 'OnclickUploadImage'");
    target.BTN_Continu = Utils.castView(view, R.id.button22, "field 'BTN_Continu'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickUploadImage();
      }
    });
    target.TVapitext = Utils.findRequiredViewAsType(source, R.id.textView346, "field 'TVapitext'", TextView.class);
    target.TVapitextsub = Utils.findRequiredViewAsType(source, R.id.textView346t, "field 'TVapitextsub'", TextView.class);
    // This card is bound only for its click; no field on the target holds it.
    view = Utils.findRequiredView(source, R.id.cardView4, "method 'oncliclupload'");
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncliclupload();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView37, "method 'clickback'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickback();
      }
    });
  }

  @Override
  public void unbind() {
    photouploadactivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadimage = null;
    target.imageViewbackgrnd = null;
    target.TVCompleted = null;
    target.skipTv = null;
    target.switchCompatone = null;
    target.BTN_Continu = null;
    target.TVapitext = null;
    target.TVapitextsub = null;

    // Removing the listeners drops their anonymous classes' hold on the old target, so the views
    // no longer keep the activity reachable.
    skipTvView.setOnClickListener(null);
    skipTvView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
