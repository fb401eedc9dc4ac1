// Stand-in for the Facebook Login SDK's LoginClient: the request and result types.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.CallbackManagerImpl;

import java.util.Set;

public class LoginClient {
    public static int getLoginRequestCode() {
        return CallbackManagerImpl.RequestCodeOffset.Login.f();
    }

    public static class Request implements Parcelable {
        // e, f, g and j keep their obfuscated names (the names the app uses).
        /** loginBehavior */
        public LoginBehavior e;
        /** permissions */
        public Set<String> f;
        /** defaultAudience */
        public DefaultAudience g;
        public String applicationId;
        public String authId;
        /** isRerequest */
        public boolean j;

        /**
         * authType is ignored and j stays false, whereas the SDK request stores the auth type.
         */
        public Request(LoginBehavior loginBehavior, Set<String> permissions, DefaultAudience defaultAudience, String authType, String applicationId, String authId) {
            e = loginBehavior;
            f = permissions;
            g = defaultAudience;
            this.applicationId = applicationId;
            this.authId = authId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Nothing is written to the parcel here, whereas the SDK request writes its fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    public static class Result {
        public enum Code {
            SUCCESS, CANCEL, ERROR
        }
    }
}
