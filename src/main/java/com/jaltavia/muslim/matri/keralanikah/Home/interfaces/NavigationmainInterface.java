package com.jaltavia.muslim.matri.keralanikah.Home.interfaces;

/**
 * The listener NavigationdynamicAdapter is given; it calls nothing on it.
 */
public interface NavigationmainInterface {
}
