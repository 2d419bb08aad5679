package com.jaltavia.muslim.matri.keralanikah.helpsupport;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help and support. The given code only opens this screen.
 */
public class HelpsupportdynamicActivity extends AppCompatActivity {
}
