// Stand-in for the ad-consent service's library (not served): no network; the status and the
// location are kept in the app's preferences, UNKNOWN and "in the EEA or unknown" until set.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        this.prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * This answers at once with the stored status. The library fetches it from its server in the
     * background.
     */
    public void requestConsentInfoUpdate(ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(getConsentStatus());
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(this.prefs.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.prefs.edit().putString("status", consentStatus.name()).apply();
    }

    public void setLocationInEeaOrUnknown(boolean inEeaOrUnknown) {
        this.prefs.edit().putBoolean("in_eea_or_unknown", inEeaOrUnknown).apply();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return this.prefs.getBoolean("in_eea_or_unknown", true);
    }
}
