package com.jaltavia.muslim.matri.keralanikah.manage;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Managing alerts. The given code only opens this screen.
 */
public class Managealerts extends AppCompatActivity {
}
