// Stand-in for Razorpay's Checkout (billing, not on Maven Central): there is no payment gateway
// here, so every checkout answers unpaid through the activity's onPaymentError.
package com.razorpay;

import android.app.Activity;

import org.json.JSONObject;

public class Checkout {
    public static final int NETWORK_ERROR = 2;

    private String keyId;
    private int image;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * Ignores the options and always reports a failure, unlike Razorpay, which opens its checkout
     * screen.
     */
    public void open(Activity activity, JSONObject options) {
        ((PaymentResultListener) activity).onPaymentError(NETWORK_ERROR,
                ": no payment gateway is reachable for key " + keyId);
    }
}
