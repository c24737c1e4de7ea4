// Stand-in for the ad-consent service's library (not served): consent form callbacks;
// c() is called when the form has loaded, d() when it is shown.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public abstract void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    public abstract void onConsentFormError(String errorDescription);

    public abstract void c();

    public abstract void d();
}
