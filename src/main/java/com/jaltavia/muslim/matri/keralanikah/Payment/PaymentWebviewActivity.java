package com.jaltavia.muslim.matri.keralanikah.Payment;

import com.jaltavia.muslim.matri.keralanikah.EditProfile.WebviewActivity;

/**
 * Shows the page of a payment method, given as the extra "url".
 */
public class PaymentWebviewActivity extends WebviewActivity {
    @Override
    protected String urlExtra() {
        return "url";
    }
}
