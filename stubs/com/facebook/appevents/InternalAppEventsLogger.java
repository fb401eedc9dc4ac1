// Stand-in for the Facebook SDK's InternalAppEventsLogger: sends no event.
package com.facebook.appevents;

public class InternalAppEventsLogger {
    /** loggerImpl, under the obfuscated name the app calls */
    public final AppEventsLoggerImpl a = new AppEventsLoggerImpl();
}
