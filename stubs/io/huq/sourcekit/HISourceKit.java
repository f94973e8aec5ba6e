/*
 * Stand-in for the Huq SDK, which is not served here. recordWithAPIKey keeps the key and the
 * application it is given, in public fields that a test can read, and sends nothing.
 */
package io.huq.sourcekit;

import android.app.Application;

public class HISourceKit {
    private static final HISourceKit INSTANCE = new HISourceKit();
    public String apiKey;
    public Application application;

    public static HISourceKit getInstance() {
        return INSTANCE;
    }

    public void recordWithAPIKey(String apiKey, Application application) {
        this.apiKey = apiKey;
        this.application = application;
    }
}
