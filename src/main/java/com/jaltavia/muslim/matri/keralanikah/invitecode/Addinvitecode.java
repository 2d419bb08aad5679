package com.jaltavia.muslim.matri.keralanikah.invitecode;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adding an invite code, opened from the home screen, the search results and the chat.
 * It shows nothing of its own.
 */
public class Addinvitecode extends AppCompatActivity {
}
