/*
 * Routes process lifecycle events to AppOpenManager by hand: the ON_ANY pass is ignored and
 * ON_START calls onStart. When a MethodCallsLogger is supplied, onStart runs only if the logger
 * approves the call, so one event cannot invoke it twice.
 */
package ph.talrolor.makemeslim;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    final AppOpenManager manager;

    AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger  || logger.approveCall("onStart", 1)) {
                manager.onStart();
            }
            return;
        }
    }
}
