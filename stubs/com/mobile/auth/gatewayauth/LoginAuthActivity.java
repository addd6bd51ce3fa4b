// Stand-in for the one-key login SDK (not served here): its login screen. One-key login is unavailable, so it closes at once and never signs anyone in.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.os.Bundle;

public class LoginAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** Would show the SDK's loading dialog over the login screen; this screen closes at once, so nothing shows. */
    public void showLoadingDialog() {
    }

    /** Would hide the SDK's loading dialog. */
    public void hideLoadingDialog() {
    }
}
