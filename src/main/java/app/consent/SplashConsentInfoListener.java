/*
 * Sets the ad-personalization flag during splash from a consent info update, then lets the splash
 * continue. When the request is known to be outside the EEA, personalized ads are on. Inside the
 * EEA, or when the location is unknown, the stored status decides the flag. An unknown status
 * instead builds and loads a consent form, and that form's listener calls proceed() later.
 */
package app.consent;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.leymapp.musicacristianamix.SplashActivity;

import app.music.radio.state.AppState;

import java.net.MalformedURLException;
import java.net.URL;

public final class SplashConsentInfoListener implements ConsentInfoUpdateListener {
    public final SplashActivity activity;

    public SplashConsentInfoListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.google.ads.consent.ConsentInfoUpdateListener
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // A failed update is treated as consent to personalized ads, and startup still continues.
        AppState.personalizedAds = true;
        this.activity.proceed();
    }

    @Override // com.google.ads.consent.ConsentInfoUpdateListener
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        ConsentInformation information = ConsentInformation.getInstance(this.activity.getBaseContext());
        if (information.isRequestLocationInEeaOrUnknown()) {
            // This is set for any request in the EEA or with an unknown location, before the
            // status is examined.
            AppState.consentChecked = true;
            // UNKNOWN shows the form; proceed() then comes from the form listener, which is why
            // this branch returns early.
            if (consentStatus == ConsentStatus.UNKNOWN) {
                SplashActivity splashActivity = this.activity;
                URL url = null;
                try {
                    url = new URL("https://publisher.example/apps/politicas");
                } catch (MalformedURLException e) {
                    // url stays null
                }
                // If the privacy URL fails to parse, the builder receives null.
                ConsentForm.Builder builder = new ConsentForm.Builder(splashActivity, url);
                builder.withListener(new SplashConsentFormListener(splashActivity));
                builder.withPersonalizedAdsOption();
                builder.withNonPersonalizedAdsOption();
                splashActivity.consentForm = builder.build();
                splashActivity.consentForm.load();
                return;
            } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                AppState.personalizedAds = false;
            } else if (consentStatus != ConsentStatus.PERSONALIZED) {
                // Any other status returns without setting the flag or calling proceed().
                return;
            } else {
                AppState.personalizedAds = true;
            }
        } else {
            AppState.personalizedAds = true;
        }
        this.activity.proceed();
    }
}
