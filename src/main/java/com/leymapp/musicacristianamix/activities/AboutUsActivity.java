package com.leymapp.musicacristianamix.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.ads.consent.ConsentForm;
import com.leymapp.musicacristianamix.R;

import java.net.MalformedURLException;
import java.net.URL;

import app.about.AboutConsentFormListener;
import app.music.radio.state.AppState;

/**
 * About text and, once consent was asked for on start, a button to change it.
 */
public class AboutUsActivity extends Activity {
    public ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        View button = findViewById(R.id.consent_button);
        // consentChecked is static and never stored, so the button shows only if the check ran in
        // this process.
        button.setVisibility(AppState.consentChecked ? View.VISIBLE : View.GONE);
        button.setOnClickListener(view -> {
            URL url = null;
            try {
                // The URL is required: without one, the consent form can only report an error.
                url = new URL("https://publisher.example/apps/politicas");
            } catch (MalformedURLException e) {
                // url stays null and loading the form reports the error
            }
            ConsentForm.Builder builder = new ConsentForm.Builder(this, url);
            builder.withListener(new AboutConsentFormListener(this));
            // Both options are offered, so the form has a button for each choice.
            builder.withPersonalizedAdsOption();
            builder.withNonPersonalizedAdsOption();
            // Stored before loading, since the listener shows it once loaded.
            this.consentForm = builder.build();
            this.consentForm.load();
        });
    }
}
