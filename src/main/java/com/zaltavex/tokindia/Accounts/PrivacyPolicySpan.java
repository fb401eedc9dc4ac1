/*
 * Clickable text span that opens the privacy policy page through an ACTION_VIEW intent started
 * from the login activity, and draws without an underline.
 */
package com.zaltavex.tokindia.Accounts;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class PrivacyPolicySpan extends ClickableSpan {
    private final Login_A loginActivity;

    public PrivacyPolicySpan(Login_A loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View widget) {
        loginActivity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://policy.example/privacy.html")));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link colour and underline first; the next line then clears
        // only the underline, so the link colour remains.
        super.updateDrawState(ds);
        ds.setUnderlineText(false); //set to false to remove underline
    }
}
