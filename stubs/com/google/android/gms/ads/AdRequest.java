/*
 * Stand-in for the ad request of Google's mobile ads SDK, which is not served here. There is no ad
 * network to send it to, so it carries nothing; no request is sent anywhere.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
