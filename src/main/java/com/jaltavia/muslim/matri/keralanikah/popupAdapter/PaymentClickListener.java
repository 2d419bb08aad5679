package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

/**
 * Choices made in the paywall: a plan, or a payment method's page.
 */
public interface PaymentClickListener {
    void onClickedlistener(String sitePlanValue, String name, String currency);

    void onClickedlistener(String url);
}
