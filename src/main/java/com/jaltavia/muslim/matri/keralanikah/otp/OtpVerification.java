package com.jaltavia.muslim.matri.keralanikah.otp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The one-time-password screen; its own screen is not part of the given code. Its extras are
 * "Type", "Dialogue" and "Forbackpress".
 */
public class OtpVerification extends AppCompatActivity {
}
