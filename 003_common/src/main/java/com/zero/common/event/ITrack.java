package com.zero.common.event;

import com.transsion.athena.data.TrackData;

/**
 * Sends one event with its fields under an id.
 */
public interface ITrack {

    void logEvent(String event, TrackData data, int id);
}
