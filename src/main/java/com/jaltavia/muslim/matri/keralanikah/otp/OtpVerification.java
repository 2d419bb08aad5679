package com.jaltavia.muslim.matri.keralanikah.otp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The one-time-password screen, opened by the chat when the member's mobile or e-mail is not
 * verified (extras "Type", "Dialogue" and "Forbackpress"). It shows nothing of its own.
 */
public class OtpVerification extends AppCompatActivity {
}
