/*
 * Click handler that forwards a tap to the login activity's onBackPressed, so the view acts as a
 * back button.
 */
package com.zaltavex.tokindia.Accounts;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    private final Login_A loginActivity;

    public BackClickListener(Login_A activity){
        loginActivity = activity;
    }

    @Override
    public void onClick(View v) {
        loginActivity.onBackPressed();
    }
}
