package com.jaltavia.muslim.matri.keralanikah.invitecode;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adding an invite code. The given code only opens this screen.
 */
public class Addinvitecode extends AppCompatActivity {
}
