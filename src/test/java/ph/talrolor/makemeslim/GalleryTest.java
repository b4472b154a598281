/*
 * Robolectric tests of the home screen and the screens it opens. These tests cover the grid filled
 * from the app's MediaStore bucket, the permission refusal path, gallery picks, camera capture,
 * and the preview screen's share and delete actions. Images are seeded through the Phone rule, and
 * the tests then drive clicks, activity results and dialog buttons. They check the list held by
 * MainActivity, the next started activity, toasts, and the files and rows left behind.
 */
package ph.talrolor.makemeslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nabinbhandari.android.permissions.PermissionsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Compared verbatim with the toast, so any change to the shown text must be made here too.
     */
    static final String DENIED = "We Need Storage & Camera Permissions to access your photos to make Slideshow Video!";

    @Rule
    public Phone phone = new Phone();

    @Test
    public void gridListsTheAppsBucketNewestFirst() throws Exception {
        // The third argument sets the order: new.png (2000) must come before old.png (1000).
        // other.png is excluded despite its higher 3000 because it sits outside the app's bucket.
        Phone.addImage("Make Me Slim", "old.png", 1000, 40, 30, Color.RED);
        Phone.addImage("Camera", "other.png", 3000, 40, 30, Color.GREEN);
        Phone.addImage("Make Me Slim", "new.png", 2000, 40, 30, Color.BLUE);
        MainActivity main = Phone.launch();
        Phone.idle(0);
        assertEquals(2, main.images.size());
        assertEquals("new.png", main.images.get(0).name);
        assertEquals("old.png", main.images.get(1).name);
        RecyclerView grid = main.findViewById(R.id.my_recycler_image);
        // The adapter's count matching the list shows the grid reads the same list MainActivity
        // holds.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void deniedPermissionsLeaveTheGridEmptyWithAToast() throws Exception {
        Phone.addImage("Make Me Slim", "a.png", 1000, 40, 30, Color.RED);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Phone.launch();
        // Launching with the permissions denied starts the library's PermissionsActivity, which is
        // then driven by hand.
        PermissionsActivity prompt = Phone.next();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.idle(0);
        ShadowActivity.PermissionsRequest asked = shadowOf(prompt).getLastRequestedPermission();
        // The answers array is sized from the request, so every permission the prompt actually
        // asked for is refused, whatever it asked.
        int[] answers = new int[asked.requestedPermissions.length];
        Arrays.fill(answers, PackageManager.PERMISSION_DENIED);
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.idle(0);
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());
        // The seeded a.png must not appear, so the list stays empty when permissions are refused.
        assertTrue(main.images.isEmpty());
    }

    @Test
    public void galleryPickOpensCropWithThePickedFile() throws Exception {
        Uri picked = Phone.addImage("Camera", "pick.png", 1000, 40, 30, Color.RED);
        MainActivity main = Phone.launch();
        // Cleared first so the later assertion proves the pick itself set the path.
        ImageSession.imagePath = null;
        main.findViewById(R.id.btnGallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Backing out of the gallery leaves the home screen as it was.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        main.findViewById(R.id.btnGallery).performClick();
        pick = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(CropActivity.class.getName(), Phone.startedClass());
        // The content Uri is resolved to its file path, so the crop screen receives a path under
        // DCIM/Camera and not the Uri.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/pick.png").getPath(),
                ImageSession.imagePath);
        assertTrue(main.isFinishing());
    }

    @Test
    public void cameraCaptureOpensCropOnlyWhenThePhotoWasWritten() throws Exception {
        MainActivity main = Phone.launch();
        ImageSession.imagePath = null;
        main.findViewById(R.id.btnCamera).performClick();
        Intent capture = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app reports OK but wrote nothing.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals("Canceled Image Capture", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        main.findViewById(R.id.btnCamera).performClick();
        capture = shadowOf(main).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture target is served by the app's own FileProvider authority, which is why it
        // can be written through the resolver here.
        assertEquals("ph.talrolor.makemeslim.provider", output.getAuthority());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (OutputStream out = resolver.openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(CropActivity.class.getName(), Phone.startedClass());
        // The photo must land in MediaStoreHelper.storageDir, the folder the constructor creates.
        assertEquals(MediaStoreHelper.storageDir, new File(ImageSession.imagePath).getParentFile());
        // Decoding the file at imagePath gives the 40-pixel width written above, which proves the
        // path names the camera's output.
        assertEquals(40, BitmapFactory.decodeFile(ImageSession.imagePath).getWidth());
        assertTrue(main.isFinishing());

        // The home screen is made again, as on turning, while the camera app is open.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
        turned.get().findViewById(R.id.btnCamera).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(turned.get()).getNextStartedActivityForResult();
        try (OutputStream out = resolver.openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is delivered to a new instance via the original request code. Crop can still
        // open only if the new instance locates the photo the old one asked for.
        turned.recreate();
        shadowOf(turned.get()).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, null);
        assertEquals(CropActivity.class.getName(), Phone.startedClass());
    }

    @Test
    public void previewShowsSharesAndDeletesTheTappedImage() throws Exception {
        Uri uri = Phone.addImage("Make Me Slim", "a.png", 1000, 40, 30, Color.RED);
        MainActivity main = Phone.launch();
        Phone.idle(0);
        RecyclerView grid = main.findViewById(R.id.my_recycler_image);
        // The grid's child is the ImageView that carries the adapter's click listener, so this
        // click opens the preview.
        grid.getChildAt(0).performClick();
        PreviewActivity preview = Phone.next();
        // The extra is built from the row id on the images content Uri. It equals the seeded Uri
        // only because both share that base.
        assertEquals(uri.toString(), preview.getIntent().getStringExtra("imagePath"));
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.ivPhoto)).getDrawable()).getBitmap();
        // At 40x30 the image is within any screen bound, so it is shown unscaled.
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(20, 15));

        preview.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The chooser wraps an ACTION_SEND whose stream is the MediaStore Uri itself, not a file
        // path.
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The path is read before deletion, while the list still holds the row.
        File file = new File(main.images.get(0).path);
        preview.findViewById(R.id.btnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Phone.idle(0);
        // The negative button must leave the file in place.
        assertTrue(file.exists());
        preview.findViewById(R.id.btnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.idle(0);
        // After confirming, both the MediaStore row and the file on disk must be gone.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
        assertFalse(file.exists());
        assertEquals("Image Deleted!", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
        // Leaving the preview finishes it and starts the home screen anew.
        assertEquals(MainActivity.class.getName(), Phone.startedClass());
    }
}
