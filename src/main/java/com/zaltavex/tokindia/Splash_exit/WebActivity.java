/*
 * Shows one fixed privacy policy page full-screen in a WebView with JavaScript on. Load errors
 * appear as a short toast, and Back closes the screen instead of stepping back through the page
 * history.
 */
package com.zaltavex.tokindia.Splash_exit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltavex.tokindia.R;

/**
 * Web page screen. Links with http or https schemes load in this WebView; every other scheme is
 * handed to another app, if one opens it.
 */
public class WebActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onBackPressed() {
        // Calling finish() here means Back never returns to an earlier page inside the WebView; it
        // closes the activity.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        webView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The toast shows the description text the WebView passes; errorCode and
                // failingUrl are not used.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                // Non-web schemes are handed to another app; a link that no app opens is ignored.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                // True tells the WebView not to load the URL itself, whether or not an app opened
                // it.
                return true;
            }


        });
        webView.loadUrl("https://policy-pages.example/2020/03/this-privacy-policy-has-been-compiled.html");
    }


}
