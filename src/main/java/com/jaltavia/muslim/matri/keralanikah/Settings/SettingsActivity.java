package com.jaltavia.muslim.matri.keralanikah.Settings;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The member's settings. The given code only opens this screen.
 */
public class SettingsActivity extends AppCompatActivity {
}
