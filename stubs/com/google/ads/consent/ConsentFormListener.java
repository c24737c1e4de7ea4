// Stand-in for the ad-consent service's library (not served): consent form callbacks;
// one call when the form has loaded, one when it is shown, one when it is closed.
package com.google.ads.consent;

/**
 * Every method is abstract here, so a subclass must override all four. The library's methods have
 * empty bodies.
 */
public abstract class ConsentFormListener {
    public abstract void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    public abstract void onConsentFormError(String errorDescription);

    public abstract void onConsentFormLoaded();

    public abstract void onConsentFormOpened();
}
