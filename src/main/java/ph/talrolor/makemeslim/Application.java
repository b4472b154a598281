/*
 * Sets up the process. MultiDex is installed in attachBaseContext, before onCreate runs. onCreate
 * then starts the Mobile Ads SDK, ignoring its completion result, and creates the AppOpenManager,
 * whose constructor registers it for activity and process lifecycle events.
 */
package ph.talrolor.makemeslim;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Application extends android.app.Application {

    public static final String TAG = Application.class.getSimpleName();
    /**
     * Static, so the manager stays referenced for the life of the process.
     */
    private static AppOpenManager appOpenManager;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });
       appOpenManager = new AppOpenManager(this);

    }
}
