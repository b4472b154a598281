/*
 * Stand-in for the app-update checker library, which no registry here serves, under the names the
 * app calls. Its store publishes nothing newer than the installed version unless a test calls
 * a_2.publish.
 */
package c.a.a.a;

import android.content.Context;

/** Compares the installed version with the latest one the store publishes. */
public class a_2 {

    /** The latest version the store publishes; none until published. */
    private static String published;

    private final Context context;
    private c_2 listener;

    public interface c_2 {
        void a(c.a.a.a.h.a_2 error);

        void b(c.a.a.a.j.b_2 update, Boolean isUpdateAvailable);
    }

    public static void publish(String version) {
        published = version;
    }

    public a_2(Context context) {
        this.context = context;
    }

    public a_2 e(c_2 listener) {
        this.listener = listener;
        return this;
    }

    /** Checks and reports to the listener: b with the latest version, or a when it can't tell. */
    public void d() {
        String latest;
        boolean newer;
        try {
            String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            latest = published == null ? installed : published;
            newer = compare(latest, installed) > 0;
        } catch (Exception e) {
            listener.a(new c.a.a.a.h.a_2("Installed version unreadable: " + e));
            return;
        }
        listener.b(new c.a.a.a.j.b_2(latest), newer);
    }

    /** Compares dotted version numbers part by part; a missing part counts as 0. */
    static int compare(String left, String right) {
        String[] l = left.split("\\."), r = right.split("\\.");
        for (int i = 0; i < Math.max(l.length, r.length); i++) {
            int a = i < l.length ? Integer.parseInt(l[i]) : 0, b = i < r.length ? Integer.parseInt(r[i]) : 0;
            if (a != b)
                return Integer.compare(a, b);
        }
        return 0;
    }
}
