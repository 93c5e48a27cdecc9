package model;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the Stripe subscription.
 */
public class StripeStatus {

    /** Greater than 0 while the subscription is active. */
    @SerializedName("active")
    private int active;

    public int getActive() {
        return active;
    }
}
