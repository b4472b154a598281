/*
 * Shows an app-open ad each time the whole app returns to the foreground, and loads a fresh one
 * whenever none is cached. The constructor hooks the instance into two sources of events. The
 * per-activity callbacks keep currentActivity pointing at the latest created, started, resumed or
 * saved activity. The process lifecycle's ON_START runs showAdIfAvailable, which either shows the
 * cached ad in currentActivity or starts a load. Once a shown ad is dismissed or fails to show,
 * the ad is dropped, the flags reset and the next load begins.
 */
package ph.talrolor.makemeslim;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements android.app.Application.ActivityLifecycleCallbacks,
        LifecycleObserver {

  /**
   * Static, so it is shared by every instance. It turns true only once the ad is actually on
   * screen, and it blocks a second show until dismissal.
   */
  private static boolean isShowingAd = false;
  /**
   * False from the moment a show is attempted until the ad is dismissed or fails to show. While it
   * is false, onActivityCreated skips the ImageSession calls.
   */
  boolean canShowAd = true;
  private AppOpenAd appOpenAd = null;
  /**
   * Read from a string resource in the constructor and kept in a static field.
   */
  private static String adUnitId;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private final android.app.Application application;
  private Activity currentActivity;
  private long loadTime = 0;

  public AppOpenManager(android.app.Application application) {
    this.application = application;
    adUnitId = application.getResources().getString(R.string.openad);
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  private AdRequest createAdRequest() {
    return new AdRequest.Builder().build();
  }

  public void loadAd() {

    // A cached ad is kept until it is shown, so no second load is started over it.
    if (isAdAvailable()) {
      return;
    }

    loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
              }

              @Override
              public void onAdLoaded(AppOpenAd ad) {
                // Caching the ad here is what makes isAdAvailable true for the next ON_START.
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
              }
            };
    AdRequest request = createAdRequest();
    // 1: portrait orientation
    AppOpenAd.load(this.application, adUnitId, request,
            1, this.loadCallback);

  }

  public boolean isAdAvailable() {

    // Only checks that an ad is cached; loadTime is not consulted.
    return appOpenAd != null;
  }

  public void showAdIfAvailable() {
    if (!isShowingAd && isAdAvailable()) {
      Log.d("AppOpenManager", "Will show ad.");
      // Set before show is called, so activities created while the ad is up do not get the
      // ImageSession calls.
      canShowAd = false;
      FullScreenContentCallback fullScreenContentCallback =
              new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                  appOpenAd = null;
                  isShowingAd = false;
                  canShowAd = true;
                  loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                  // Not shown, the ad is used up all the same.
                  onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdShowedFullScreenContent() {

                  isShowingAd = true;
                }
              };
      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      appOpenAd.show(currentActivity);

    } else {
      Log.d("AppOpenManager", "Can not show ad.");
      // With no cached ad nothing is shown; a load is started so the next return to the foreground
      // can show one.
      loadAd();
      canShowAd = true;
    }
  }


  @Override
  public void onActivityCreated(Activity currentActivity, Bundle savedInstanceState) {
    this.currentActivity = currentActivity;

    if (canShowAd) {
      // Matched by substring of the local class name, so any activity whose name contains either
      // text is excluded.
      if (!currentActivity.getLocalClassName().contains("PermissionsActivity")
              && !currentActivity.getLocalClassName().contains("SplashActivity")) {
        ImageSession.bindActivity(currentActivity);
        ImageSession.prepareActivity(currentActivity);
      }

    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity,
                                          Bundle bundle) {
    currentActivity = activity;
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Drops the reference when any activity is destroyed, so the destroyed activity is not held.
    currentActivity = null;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    // Runs on each process-level start, that is, whenever the first activity becomes visible after
    // all of them were stopped.
    showAdIfAvailable();
  }


}
