// Stand-in for the Facebook Login SDK's LoginClient (obfuscated name): the request and result types.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

public class p {
    /** getLoginRequestCode */
    public static int i() {
        return com.facebook.internal.d_2.b_2.Login.f();
    }

    /** LoginClient.Request */
    public static class d_2 implements Parcelable {
        public o e;
        public Set<String> f;
        public c_2 g;
        public String h;
        public String i;
        public boolean j;

        public d_2(o loginBehavior, Set<String> permissions, c_2 audience, String authType, String applicationId, String authId) {
            e = loginBehavior;
            f = permissions;
            g = audience;
            h = applicationId;
            i = authId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /** LoginClient.Result */
    public static class e_2 {
        public enum b_2 {
            SUCCESS, CANCEL, ERROR
        }
    }
}
