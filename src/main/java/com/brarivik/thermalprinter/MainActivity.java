/*
 * Hosts a web page, loaded from the launching intent's data URI, in a WebView whose script reaches
 * a JavaScriptInterface registered as Android; PrintJS hands receipt text to another app.
 */
package com.brarivik.thermalprinter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.brarivik.thermalprinter.webview.JavaScriptInterface;

/** Shows the receipt page with the JavaScript bridge. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView view = new WebView(this);
        view.getSettings().setJavaScriptEnabled(true);
        view.addJavascriptInterface(new JavaScriptInterface(this, this), "Android");
        view.loadUrl(getIntent().getDataString());
        setContentView(view);
    }

    public void PrintJS(String receipt_contents) {
        // No chooser or target package is set, so the system resolves which app receives the
        // plain-text share.
        startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, receipt_contents));
    }
}
