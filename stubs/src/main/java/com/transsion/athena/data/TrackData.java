package com.transsion.athena.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's TrackData: an ordered key/value record of one event's fields.
 */
public class TrackData {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public TrackData add(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public TrackData add(String key, int value) {
        fields.put(key, value);
        return this;
    }

    public TrackData add(String key, long value) {
        fields.put(key, value);
        return this;
    }

    /**
     * The fields in the order they were added, as {key=value, key=value}.
     */
    @Override
    public String toString() {
        return fields.toString();
    }
}
