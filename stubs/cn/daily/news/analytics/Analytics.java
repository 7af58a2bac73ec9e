/*
 * Stand-in for the analytics SDK, an outside service that is not rebuilt here: send() writes the
 * event that was built to the log (tag "Analytics") instead of reporting it.
 */
package cn.daily.news.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class Analytics {
    private static final String TAG = "Analytics";
    private final String event;

    private Analytics(String event) {
        this.event = event;
    }

    /**
     * @param stay the event measures how long a page stays shown, from now until it is built
     */
    public static AnalyticsBuilder create(Context context, String eventId, String pageType, boolean stay) {
        return new AnalyticsBuilder(eventId, pageType, stay ? SystemClock.elapsedRealtime() : -1);
    }

    public void send() {
        Log.i(TAG, event);
    }

    public static class AnalyticsBuilder {
        private final String eventId;
        private final String pageType;
        private final long start;
        private String objectId;
        private String actionName;
        private String objectName;

        private AnalyticsBuilder(String eventId, String pageType, long start) {
            this.eventId = eventId;
            this.pageType = pageType;
            this.start = start;
        }

        public AnalyticsBuilder setObjectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        public AnalyticsBuilder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public AnalyticsBuilder setObjectName(String objectName) {
            this.objectName = objectName;
            return this;
        }

        public Analytics build() {
            String event = "event=" + eventId + " page=" + pageType + " objectId=" + objectId
                    + " action=" + actionName + " objectName=" + objectName;
            return new Analytics(start < 0 ? event : event + " stay=" + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
