package model;

import com.google.gson.annotations.SerializedName;

/**
 * The auth token; a null access token means signed out.
 */
public class Token {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
