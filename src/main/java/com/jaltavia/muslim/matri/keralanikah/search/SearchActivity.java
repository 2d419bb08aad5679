package com.jaltavia.muslim.matri.keralanikah.search;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The search form. The given code only opens this screen.
 */
public class SearchActivity extends AppCompatActivity {
}
