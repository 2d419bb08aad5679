package com.jaltavia.muslim.matri.keralanikah.search;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The search form, opened from the home screen, the search results and the chat.
 * It shows nothing of its own.
 */
public class SearchActivity extends AppCompatActivity {
}
