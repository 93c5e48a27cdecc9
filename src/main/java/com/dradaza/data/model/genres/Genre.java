package com.dradaza.data.model.genres;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A genre (id and name).
 */
public class Genre implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Spinners show their items through toString(). */
    @Override
    public String toString() {
        return name;
    }
}
