package com.jaltavia.muslim.matri.keralanikah.hideprofile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hiding the profile. The given code only opens this screen.
 */
public class Hideprofileactivity extends AppCompatActivity {
}
