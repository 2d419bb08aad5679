package com.jaltavia.muslim.matri.keralanikah.helpsupport;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help and support, opened from the home screen and the search results. It shows nothing of its
 * own.
 */
public class HelpsupportdynamicActivity extends AppCompatActivity {
}
