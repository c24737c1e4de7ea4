/*
 * Reacts to the consent form opened from the about screen. The form is shown as soon as it has
 * loaded, and when it closes the chosen status is stored as the personalized-ads flag before the
 * shared app state is told that consent changed.
 */
package app.about;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.leymapp.musicacristianamix.activities.AboutUsActivity;

import app.music.radio.state.AppState;

public final class AboutConsentFormListener extends ConsentFormListener {
    public final AboutUsActivity activity;

    public AboutConsentFormListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Any status other than PERSONALIZED, whether non-personalized or unknown, turns
        // personalized ads off.
        AppState.personalizedAds = consentStatus == ConsentStatus.PERSONALIZED;
        AppState.INSTANCE.onConsentChanged();
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public void onConsentFormError(String errorDescription) {
        // Errors are ignored here.
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public void onConsentFormLoaded() {
        this.activity.consentForm.show();
    }

    @Override // com.google.ads.consent.ConsentFormListener
    public void onConsentFormOpened() {
    }
}
