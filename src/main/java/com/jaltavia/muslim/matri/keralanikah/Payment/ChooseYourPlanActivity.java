package com.jaltavia.muslim.matri.keralanikah.Payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The membership plans, opened from the home screen, the search results and the chat.
 * It shows nothing of its own.
 */
public class ChooseYourPlanActivity extends AppCompatActivity {
}
