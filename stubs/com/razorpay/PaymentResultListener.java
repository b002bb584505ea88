// Stand-in for Razorpay's PaymentResultListener (billing, not on Maven Central).
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String response);
}
