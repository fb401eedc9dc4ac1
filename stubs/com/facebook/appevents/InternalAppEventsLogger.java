// Stand-in for the Facebook SDK's InternalAppEventsLogger: sends no event.
package com.facebook.appevents;

public class InternalAppEventsLogger {
    /** loggerImpl (obfuscated name kept, left for the line budget) */
    public final AppEventsLoggerImpl a = new AppEventsLoggerImpl();
}
