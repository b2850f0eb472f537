package com.mivovo.iris.utils;

/**
 * Callback through which GoogleLocationHelper hands a location fix back to the activity that asked
 * for it. Both coordinates are null when no fix could be had.
 */
public interface ILocation {
    /**
     * Coordinates are boxed so that null can mean no fix.
     */
    void gotLocation(Double lat, Double lng, int eventId);
}
