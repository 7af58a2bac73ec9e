/*
 * Builds named events with properties and writes each tracked event to the info log as the name
 * followed by its property map.
 */
package com.pribevan.xsb_statistics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tracking events: a name and its properties, recorded in the log.
 */
public class SWUtil {
    private static final String TAG = "SWUtil";

    public static Event newEvent(String name) {
        return new Event(name);
    }

    public static void track(Event event) {
        Log.i(TAG, event.name + " " + event.properties);
    }

    public static class Event {
        private final String name;
        /**
         * Keeps insertion order, so for example put("top_tab_name", "本地") on "tab_click" logs
         * "tab_click {top_tab_name=本地}". A repeated key replaces the value in its first position.
         */
        private final Map<String, Object> properties = new LinkedHashMap<>();

        private Event(String name) {
            this.name = name;
        }

        public Event put(String key, Object value) {
            properties.put(key, value);
            return this;
        }
    }
}
