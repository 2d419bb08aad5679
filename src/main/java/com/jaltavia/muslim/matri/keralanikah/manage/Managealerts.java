package com.jaltavia.muslim.matri.keralanikah.manage;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Managing alerts, opened from the home screen, the search results and the chat.
 * It shows nothing of its own.
 */
public class Managealerts extends AppCompatActivity {
}
