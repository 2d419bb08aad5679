package com.jaltavia.muslim.matri.keralanikah.Home.interfaces;

/**
 * The listener NavigationdynamicAdapter is given; it hands it to the menu grid, which reports the
 * tapped cell.
 */
public interface NavigationmainInterface extends NavigationinnerInterface {
}
