// Stand-in for the ad-consent service's library (not served): the form is a plain dialog with one
// button per offered option; a choice is stored in ConsentInformation and reported to the listener.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /** Loads the form: the listener's onConsentFormLoaded(), or an error without a privacy policy URL. */
    public void load() {
        // Calls the listener at once inside load(), unlike the real library, which reports only
        // after loading its web form.
        if (this.builder.url == null) {
            this.builder.listener.onConsentFormError("No privacy policy URL");
        } else {
            this.builder.listener.onConsentFormLoaded();
        }
    }

    public void show() {
        this.builder.listener.onConsentFormOpened();
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.builder.context).setTitle("Ads consent").setCancelable(false);
        if (this.builder.personalized) {
            dialog.setPositiveButton("Personalized ads", (d, which) -> choose(ConsentStatus.PERSONALIZED));
        }
        if (this.builder.nonPersonalized) {
            dialog.setNegativeButton("Non-personalized ads", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
    }

    private void choose(ConsentStatus consentStatus) {
        ConsentInformation.getInstance(this.builder.context).setConsentStatus(consentStatus);
        this.builder.listener.onConsentFormClosed(consentStatus, false);
    }

    public static class Builder {
        final Context context;
        final URL url;
        ConsentFormListener listener;
        boolean personalized;
        boolean nonPersonalized;

        public Builder(Context context, URL url) {
            this.context = context;
            this.url = url;
        }

        public Builder withListener(ConsentFormListener consentFormListener) {
            this.listener = consentFormListener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            this.personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            this.nonPersonalized = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
