/*
 * Stand-in for the mobile ads SDK, which no registry here serves: a plain blank ad, no network.
 */
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
