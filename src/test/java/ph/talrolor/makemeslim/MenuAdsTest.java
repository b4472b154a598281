/*
 * Drives the home screen's menu drawer, its ads, the update dialog, the app-open ad and
 * ImageSession binding through Robolectric, checking the intents, toasts and dialogs the app
 * produces. Each test starts the app through Phone, whose rule resets the process lifecycle and
 * grants permissions before every run. Started intents are read from Robolectric's queue, and each
 * read removes one, so the assertions must follow the order of the clicks. ImageSession's static
 * fields outlive single activities, so tests that check them clear them first.
 */
package ph.talrolor.makemeslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.nabinbhandari.android.permissions.PermissionsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuAdsTest {

    @Rule
    public Phone phone = new Phone();

    private static final String STORE = "https://play.google.com/store/apps/";

    /**
     * Pops the oldest started intent from this activity's queue; if nothing was started the call
     * fails with a NullPointerException rather than returning null.
     */
    private static String nextUri(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    @Test
    public void menuOpensTheDrawerWhoseRowsOpenStoreShareSavePathAndPrivacy() throws Exception {
        MainActivity main = Phone.launch();
        assertNotNull(main.findViewById(R.id.ad_view).getBackground());
        // The preview screen gets a real 8x8 image from the MediaStore, so its ad view is checked
        // on a screen that built fully.
        assertNotNull(Robolectric.buildActivity(PreviewActivity.class, new Intent().putExtra("imagePath",
                Phone.addImage("Make Me Slim", "a.png", 1, 8, 8, 0).toString()))
                .setup().get().findViewById(R.id.ad_view).getBackground());
        View drawer = main.findViewById(R.id.fragment_navigation_drawer);
        assertFalse(main.drawerLayout.isDrawerOpen(drawer));
        main.findViewById(R.id.btnMenu).performClick();
        View decor = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // DrawerLayout advances its open animation from computeScroll during draw, so each 16 ms
        // step redraws the decor; 40 steps allow 640 ms before the assertion gives up.
        for (int i = 0; i < 40 && !main.drawerLayout.isDrawerOpen(drawer); i++) {
            Phone.idle(16);
            decor.draw(canvas);
        }
        assertTrue(main.drawerLayout.isDrawerOpen(drawer));

        // Each row's click is followed at once by one nextUri read, so every URI is matched to the
        // row that started it.
        main.findViewById(R.id.llRate).performClick();
        assertEquals("market://details?id=ph.talrolor.makemeslim", nextUri(main));
        main.findViewById(R.id.llMore).performClick();
        assertEquals("market://developer?id=Example Studio", nextUri(main));
        main.findViewById(R.id.llSHARE).performClick();
        // Share goes through a chooser, so the ACTION_SEND intent is the one wrapped in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + "details?id=ph.talrolor.makemeslim"));
        main.findViewById(R.id.llSavePathInfo).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("/DCIM/Make Me Slim"));
        main.findViewById(R.id.llPrivacyPolicy).performClick();
        assertEquals("https://apps.example/p/make-me-slim-privacy-policy.html", nextUri(main));

        // No browser: the privacy row toasts. No store app: the market links throw, and a browser
        // opens the web listing instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.llPrivacyPolicy).performClick();
        assertEquals("No app found!", ShadowToast.getTextOfLatestToast());
        // A single activity with a VIEW filter for the https scheme is enough to resolve the web
        // links, while market: links still resolve to nothing.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);
        main.findViewById(R.id.llRate).performClick();
        // With no store app, the rate row falls back to the web listing, which carries hl=en.
        assertEquals(STORE + "details?id=ph.talrolor.makemeslim&hl=en", nextUri(main));
        main.findViewById(R.id.llMore).performClick();
        assertEquals(STORE + "developer?id=Example Studio", nextUri(main));
    }

    @Test
    public void updateDialogShowsOnlyForANewerVersionAndItsButtonsCloseItOrOpenTheStore() {
        Phone.launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Whatever state the call with "1.1" sets is undone by the null call in finally, even when
        // an assertion fails, so later tests launch without the dialog.
        c.a.a.a.a_2.publish("1.1");
        try {
            // Each button gets a fresh launch, because the click closes the dialog that the launch
            // showed.
            for (int button : new int[]{R.id.d_no, R.id.d_later, R.id.d_update}) {
                Phone.launch();
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                assertTrue(dialog.isShowing());
                dialog.findViewById(button).performClick();
                assertFalse(dialog.isShowing());
            }
        } finally {
            c.a.a.a.a_2.publish(null);
        }
        // Phone.launch already consumed each MainActivity intent, so the only intent left is the
        // store link from d_update; the null after it shows d_no and d_later open nothing.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=ph.talrolor.makemeslim", store.getDataString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void appOpenAdLoadsOnFirstStartShowsOnReturnAndDismissalLoadsAnother() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Phone.idle(1000);
        // MainActivity is built from the splash's own intent, so the controller can drive its
        // later stops and returns.
        ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, app.getNextStartedActivity()).setup();
        splash.pause().stop().destroy();
        assertNull(ShadowDialog.getLatestDialog());
        // Two rounds show that dismissing the ad leads to another one being ready for the next
        // return.
        for (int round = 0; round < 2; round++) {
            main.pause().stop();
            Phone.idle(700);
            main.restart().resume();
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());
            // The ad dialog wraps its context, so the base context must be this MainActivity for
            // the ad to show over the current screen.
            assertSame(main.get(), ((ContextWrapper) ad.getContext()).getBaseContext());
            ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
            assertFalse(ad.isShowing());
        }

        // With no screen left to show it over, the ad fails; the next screen is prepared again.
        main.pause().stop();
        Phone.idle(700);
        main.destroy();
        // Called with main destroyed, so there is no screen left to show the ad over.
        Phone.appOpenManager().showAdIfAvailable();
        ImageSession.activity = null;
        // ImageSession.activity was cleared, so the assertSame shows the new MainActivity bound
        // itself on setup.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(again, ImageSession.activity);
    }

    @Test
    public void screensPastTheSplashAndPermissionPromptAreBoundToImageSession() {
        ImageSession.activity = null;
        ImageSession.screenWidth = ImageSession.screenHeight = 0;
        // A splash alone must leave ImageSession unbound; only MainActivity sets it.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ImageSession.activity);
        Phone.idle(1000);
        MainActivity main = Phone.next();
        assertSame(main, ImageSession.activity);
        // The binding also records the display size in pixels, which were zeroed above.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, ImageSession.screenWidth);
        assertEquals(main.getResources().getDisplayMetrics().heightPixels, ImageSession.screenHeight);

        // Denying CAMERA makes the gallery button go through the library's PermissionsActivity,
        // which must not take over ImageSession.activity.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.btnGallery).performClick();
        PermissionsActivity prompt = Phone.next();
        assertNotNull(prompt);
        assertSame(main, ImageSession.activity);
    }
}
