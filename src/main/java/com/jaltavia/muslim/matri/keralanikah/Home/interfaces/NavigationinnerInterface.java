package com.jaltavia.muslim.matri.keralanikah.Home.interfaces;

/**
 * Told which drawer menu item was tapped.
 */
public interface NavigationinnerInterface {
    void onclick(int pos);
}
