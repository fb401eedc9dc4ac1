// Stand-in for AdMob's AdRequestParcel factory (obfuscated name): hands the request on.
package e.m.b.c.g.a;

import android.content.Context;

public class hj2 {
    public static lm2 a(Context context, lm2 request) {
        return request;
    }
}
