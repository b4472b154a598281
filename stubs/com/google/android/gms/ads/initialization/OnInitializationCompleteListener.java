/*
 * Stand-in for the mobile ads SDK, which no registry here serves: a plain blank ad, no network.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
