package com.jaltavia.muslim.matri.keralanikah.Home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A partner's full profile, opened from the search results and the chat (extras "partnerid",
 * "PartnerFrm", "position"). It shows nothing of its own.
 */
public class PartnerDetailsActivity extends AppCompatActivity {
}
