/*
 * Drives MainActivity under Robolectric through the bridge object its WebView exposes as Android,
 * calling it as page script would, then checks the started share intent and how the activity ends.
 */
package com.brarivik.thermalprinter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.brarivik.thermalprinter.webview.JavaScriptInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void printsAndCloses() {
        var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content view set in onCreate is the WebView itself, so this cast holds.
        var bridge = (JavaScriptInterface) shadowOf((WebView) shadowOf(activity).getContentView())
                .getJavascriptInterface("Android");
        bridge.thermalPrint("9.50");
        assertEquals("9.50", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        // Null and then empty input must both leave the activity finishing with RESULT_OK.
        bridge.call(null);
        bridge.call("");
        assertEquals(MainActivity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
