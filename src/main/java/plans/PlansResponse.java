/*
 * Gson's wrapper for the plans array. getPlans returns null when the JSON lacks that key.
 */
package plans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The subscription plans.
 */
public class PlansResponse {

    @SerializedName("plans")
    private List<Plan> plans;

    public List<Plan> getPlans() {
        return plans;
    }
}
