/*
 * Callback contract through which the button list hands the tapped BannerImagestop item back to
 * its owner.
 */
package com.jaltavia.muslim.matri.keralanikah.chats;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.BannerImagestop;

public interface ButtonActionsInterface {
    void onclick(BannerImagestop button);
}
