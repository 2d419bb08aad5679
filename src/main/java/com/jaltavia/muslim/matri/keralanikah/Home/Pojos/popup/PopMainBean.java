package com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the paywall request: {"errorcode","data":{..}}.
 */
public class PopMainBean {
    @SerializedName("data")
    private PopupBean data;

    public PopupBean getData() {
        return data;
    }
}
