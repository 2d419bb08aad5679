package com.jaltavia.muslim.matri.keralanikah.Settings;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The member's settings, opened from the home screen, the search results and the chat.
 * It shows nothing of its own.
 */
public class SettingsActivity extends AppCompatActivity {
}
