// Stand-in for the ad-consent service's library (not served): the consent statuses.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
