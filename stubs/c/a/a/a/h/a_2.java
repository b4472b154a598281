/*
 * Stand-in for the app-update checker library, which no registry here serves, under the names the
 * app calls. Its store publishes nothing newer than the installed version unless a test calls
 * a_2.publish.
 */
package c.a.a.a.h;

/** Why the check could not tell. */
public class a_2 {

    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
