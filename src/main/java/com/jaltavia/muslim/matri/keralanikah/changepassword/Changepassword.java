package com.jaltavia.muslim.matri.keralanikah.changepassword;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Changing the password, opened from the home screen, the search results and the chat.
 * It shows nothing of its own.
 */
public class Changepassword extends AppCompatActivity {
}
