/*
 * Gson fills a Plan from the server's JSON using the serialized names below, and the class offers
 * only getters.
 */
package plans;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan.
 */
public class Plan {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    @SerializedName("description")
    private String description;

    /**
     * Read from the JSON key pack_duration and kept as text, like price.
     */
    @SerializedName("pack_duration")
    private String packDuration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getPackDuration() {
        return packDuration;
    }
}
