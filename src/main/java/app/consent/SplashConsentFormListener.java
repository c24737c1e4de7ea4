/*
 * Handles the consent form shown during splash. Once the form has loaded, it is shown if the
 * activity holds one. On close or on error, the listener records whether ads are personalized and
 * calls proceed() so startup continues.
 */
package app.consent;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.leymapp.musicacristianamix.SplashActivity;

import app.music.radio.state.AppState;

public final class SplashConsentFormListener extends ConsentFormListener {
    public final SplashActivity activity;

    public SplashConsentFormListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        AppState.personalizedAds = consentStatus == ConsentStatus.PERSONALIZED;
        this.activity.proceed();
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public void onConsentFormError(String errorDescription) {
        // On a form error, personalized ads are turned on and startup continues just as it does
        // after a close.
        AppState.personalizedAds = true;
        this.activity.proceed();
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public void onConsentFormLoaded() {
        ConsentForm consentForm = this.activity.consentForm;
        // The null check covers a load callback that arrives when the activity holds no form.
        if (consentForm != null) {
            consentForm.show();
        }
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public void onConsentFormOpened() {
    }
}
