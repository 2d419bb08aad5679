package com.jaltavia.muslim.matri.keralanikah.changepassword;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Changing the password. The given code only opens this screen.
 */
public class Changepassword extends AppCompatActivity {
}
