// Stand-in for the Facebook SDK's AppEventsLoggerImpl: sends no event.
package com.facebook.appevents;

import android.os.Bundle;

public class AppEventsLoggerImpl {
    /** logEventImplicitly, under the obfuscated name the app calls */
    public void f(String eventName, Double valueToSum, Bundle parameters) {
    }
}
