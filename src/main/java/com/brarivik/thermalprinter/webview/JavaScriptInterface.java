package com.brarivik.thermalprinter.webview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.brarivik.thermalprinter.MainActivity;

import javax.inject.Inject;

/**
 * The interface class for JavaScript to access.
 */
public class JavaScriptInterface {

    /* Instantiate App logging tag. */
    private static final String TAG = "App.JSI";

    /* Android context. */
    private final Context mContext;

    /* Hold the activity instance */
    private final MainActivity mActivity;

    /**
     * Constructs a new instance.
     *
     * @param context  the context
     * @param activity the main activity
     */
    @Inject
    public JavaScriptInterface(Context context, MainActivity activity) {
        mContext = context;
        mActivity = activity;
    }

    /**
     * Call method.
     * Finish and close the activity when called with an empty value.
     *
     * @param val      the val
     */
    @JavascriptInterface
    public void call(String val) {
        // Only an exact empty string closes the activity; any other value is ignored.
        if ("".equals(val)) {
            Activity activity = mActivity;
            // The result must be set before finish(), or the calling activity does not receive
            // RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Thermal print.
     * Receive data from the javascript function and pass
     * this to the print method in the main activity.
     * @param receipt_contents The receipt contents as text.
     */
    @JavascriptInterface
    public void thermalPrint(String receipt_contents) {
        Log.e(TAG, "JS init PRINT\n");
        // Methods called from JavaScript run on a WebView background thread, so PrintJS is invoked
        // off the UI thread.
        mActivity.PrintJS(receipt_contents);
    }
}
