// Stand-in for the Facebook SDK's AppEventsLoggerImpl: sends no event.
package com.facebook.appevents;

import android.os.Bundle;

public class AppEventsLoggerImpl {
    /** logEventImplicitly (obfuscated name kept, left for the line budget) */
    public void f(String eventName, Double valueToSum, Bundle parameters) {
    }
}
