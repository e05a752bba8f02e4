package com.facebook;

import android.app.Activity;

/**
 * Stand-in for the sign-in SDK's custom-tab host activity (no such SDK is on the class path); the
 * app does not reach it. L is the extra carrying the redirect URL, N the refresh action.
 */
public class CustomTabMainActivity extends Activity {
    public static final String L = CustomTabMainActivity.class.getSimpleName() + ".extra_url";
    public static final String N = CustomTabMainActivity.class.getSimpleName() + ".action_refresh";
}
