package com.jaltavia.muslim.matri.keralanikah.Home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A partner's full profile. The given code only opens this screen (extras "partnerid",
 * "PartnerFrm", "position"); its own screen is not part of it.
 */
public class PartnerDetailsActivity extends AppCompatActivity {
}
