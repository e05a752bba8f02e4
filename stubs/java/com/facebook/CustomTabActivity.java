package com.facebook;

import android.app.Activity;

/**
 * Stand-in for the sign-in SDK's custom-tab redirect activity (no such SDK is on the class path);
 * the app does not reach it. A redirect broadcast finishes it.
 */
public class CustomTabActivity extends Activity {
}
