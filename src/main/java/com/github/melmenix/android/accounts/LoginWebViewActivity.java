/*
 * Shows GitHub's authorize page in a WebView, sending the client id, the callback, the requested
 * scopes and a random state, and watches each URL the page navigates to. On reaching the callback
 * it finishes, and returns the code with RESULT_OK only when the state in the callback equals the
 * one it sent.
 */
package com.github.melmenix.android.accounts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.melmenix.android.ui.base.BaseActivity;

import java.util.UUID;

/**
 * Shows GitHub's sign-in page, and hands back the code that GitHub's redirect to the app's
 * callback carries.
 */
public class LoginWebViewActivity extends BaseActivity {

    /** The app's OAuth callback, where GitHub redirects after sign-in. */
    public static final String CALLBACK_URL = "melmenix-github://oauth";

    public static final String EXTRA_CODE = "com.github.melmenix.android.extra.CODE";

    /**
     * Made once per activity instance, so a recreated activity sends and expects a new value.
     */
    private final String state = UUID.randomUUID().toString();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith(CALLBACK_URL)) {
                    // Every other URL, such as GitHub's own pages, loads in the WebView as usual.
                    return false;
                }
                Uri callback = Uri.parse(url);
                if (state.equals(callback.getQueryParameter("state"))) {
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_CODE, callback.getQueryParameter("code")));
                }
                finish();
                // Returning true keeps the WebView from trying to load the custom-scheme callback
                // itself.
                return true;
            }
        });
        setContentView(webView);
        webView.loadUrl(Uri.parse(LoginActivity.webUrl() + "login/oauth/authorize").buildUpon()
                .appendQueryParameter("client_id", System.getProperty(LoginActivity.CLIENT_ID_PROPERTY, ""))
                .appendQueryParameter("redirect_uri", CALLBACK_URL)
                .appendQueryParameter("scope", "user,repo,gist,notifications")
                .appendQueryParameter("state", state)
                .build().toString());
    }
}
