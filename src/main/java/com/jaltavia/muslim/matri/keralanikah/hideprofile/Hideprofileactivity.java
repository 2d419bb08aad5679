package com.jaltavia.muslim.matri.keralanikah.hideprofile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hiding the profile, opened from the home screen, the search results and the chat.
 * It shows nothing of its own.
 */
public class Hideprofileactivity extends AppCompatActivity {
}
