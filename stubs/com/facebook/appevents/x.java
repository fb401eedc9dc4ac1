// Stand-in for the Facebook SDK's InternalAppEventsLogger (obfuscated name): sends no event.
package com.facebook.appevents;

import android.os.Bundle;

public class x {
    public final Impl a = new Impl();

    public static class Impl {
        public void f(String eventName, Double valueToSum, Bundle parameters) {
        }
    }
}
