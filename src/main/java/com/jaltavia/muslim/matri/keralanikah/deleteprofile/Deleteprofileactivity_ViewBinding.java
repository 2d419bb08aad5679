/*
 * Connects Deleteprofileactivity to its layout: the constructor finds the spinner, feedback box
 * and scroll view by id and stores them in the activity's fields, then attaches click listeners on
 * button18 and imageView62 that call onclickdlg and onclikcbackpressed. The two clicked views are
 * kept here so unbind can detach their listeners. unbind clears every binding and nulls target, so
 * a second call throws IllegalStateException.
 */
package com.jaltavia.muslim.matri.keralanikah.deleteprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltavia.R;

public class Deleteprofileactivity_ViewBinding implements Unbinder {
    private Deleteprofileactivity target;

    private View button18;

    private View imageView62;

    public Deleteprofileactivity_ViewBinding(Deleteprofileactivity target) {
        // Without an explicit root, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public Deleteprofileactivity_ViewBinding(final Deleteprofileactivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted description if the id is missing or the view
        // has another type.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.feedback = Utils.findRequiredViewAsType(source, R.id.editText24, "field 'feedback'", EditText.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.button18, "method 'onclickdlg'");
        button18 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before calling the
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclickdlg();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView62, "method 'onclikcbackpressed'");
        imageView62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclikcbackpressed();
            }
        });
    }

    @Override
    public void unbind() {
        Deleteprofileactivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner = null;
        target.feedback = null;
        target.nestedScrollView = null;

        button18.setOnClickListener(null);
        button18 = null;

        imageView62.setOnClickListener(null);
        imageView62 = null;
    }
}
