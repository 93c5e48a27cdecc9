/*
 * Holds the signed-in user's account and subscription record as Gson reads it from JSON. With no
 * setters, fields get values only through deserialisation, and a no-arg instance has id 0, premium
 * and active 0, and null strings.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user and their subscription.
 */
public class UserAuthInfo {

    /**
     * 0 when the key is absent, as in a no-arg instance.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    /** 1: the user has a premium subscription. */
    @SerializedName("premium")
    private int premium;

    /** 1: the subscription is active. */
    @SerializedName("active")
    private int active;

    @SerializedName("plan_name")
    private String planName;

    /** "paypal" or "stripe". */
    @SerializedName("payment_method")
    private String paymentMethod;

    /** "yyyy-MM-dd". */
    @SerializedName("expiration_date")
    private String expirationDate;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public int getPremium() {
        return premium;
    }

    public int getActive() {
        return active;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Returns the raw string in the field's stated format; nothing here parses or checks it.
     */
    public String getExpirationDate() {
        return expirationDate;
    }
}
