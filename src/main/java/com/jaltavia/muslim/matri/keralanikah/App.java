package com.jaltavia.muslim.matri.keralanikah;

import android.app.Application;

/**
 * The application; holds the static state that the screens and services share.
 */
public class App extends Application {
}
