/*
 * Starts a consent info update on creation, with a listener that holds this activity. The tests
 * show that the launch either proceeds at once or proceeds after a consent form is answered.
 * proceed opens MainActivity and finishes the splash, so it leaves the back stack.
 */
package com.leymapp.musicacristianamix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.leymapp.musicacristianamix.activities.MainActivity;

import app.consent.SplashConsentInfoListener;

/**
 * Launcher: settles the ad consent, then opens the main screen.
 */
public class SplashActivity extends Activity {
    public ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(new SplashConsentInfoListener(this));
    }

    public void proceed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
