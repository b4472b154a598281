/*
 * Stand-in for the app-update checker library, which no registry here serves, under the names the
 * app calls. Its store publishes nothing newer than the installed version unless a test calls
 * a_2.publish.
 */
package c.a.a.a.j;

/** The latest version the store publishes. */
public class b_2 {

    public final String latestVersion;

    public b_2(String latestVersion) {
        this.latestVersion = latestVersion;
    }
}
