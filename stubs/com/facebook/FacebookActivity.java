// Stand-in for the Facebook Login SDK's FacebookActivity (the login screen): answers cancelled,
// or RESULT_OK with the stored profile when a run or test has set `account`.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    /** Stored Facebook profile (keys email, first_name, last_name, picture); null = signed out. */
    public static Bundle account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtras(account));
        }
        finish();
    }
}
