/*
 * Callback for banner or menu clicks, given a URL, or a button type and action.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.interfaces;

public interface BannerClickinterface {
    void onClickedlistener(String url);
    void onClickedlistener(int btnType,String btnAction);

}
