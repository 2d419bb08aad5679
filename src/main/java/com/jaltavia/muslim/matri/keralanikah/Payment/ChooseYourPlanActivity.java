package com.jaltavia.muslim.matri.keralanikah.Payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The membership plans. The given code only opens this screen.
 */
public class ChooseYourPlanActivity extends AppCompatActivity {
}
