package com.mivovo.iris.pojo.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "Response" object of every Mservice answer: its Type ("SUCCESS" or another word), Message
 * and Data, whose shape depends on the endpoint.
 */
public class Envelope<T> {

    /**
     * Gson leaves each field null when its key is absent; Data takes its type from the declaring
     * field, such as Envelope<List<HolidayData>>.
     */
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Data")
    @Expose
    private T data;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
