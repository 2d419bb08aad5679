package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.view.View;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Btndata;

/**
 * Taps on a profile row. onclick reports a row control by its status code (see
 * ExpoloreMainProfileTypeAdapter); onclicknew a server-defined bottom or side button.
 */
public interface Onclickstatus {
    void onclick(int position, int status, View view);

    void onclicknew(Btndata btndata, String partnerId, int position);
}
