/*
 * Runs the slim screen end to end on a 300x300 photo whose every pixel differs, so pixel reads
 * prove which source column a part came from. openSlim picks the photo from the gallery, skips
 * cropping and idles once; drags then move the face frame and the two thumbs, whose positions set
 * the band that btnSlim squeezes. The seek bar sets how much the centre part shrinks, btnClose
 * returns to the band choice with progress 0, and btnApply saves into the MediaStore and opens the
 * preview. A second test covers quick slim, a failed save, a band past the photo's edge and
 * leaving the screen.
 */
package ph.talrolor.makemeslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class SlimTest {

    @Rule
    public Phone phone = new Phone();

    /** Each pixel of the photo differs: red the column, green the row, blue past column 255. */
    private static int colour(int x, int y) {
        // Columns 256 to 299 repeat the red of columns 0 to 43, so blue 255 keeps them apart; for
        // example column 270 gives red 14 and blue 255, while column 14 gives red 14 and blue 0.
        return Color.rgb(x & 0xFF, y, x > 255 ? 255 : 0);
    }

    /** A 300x300 photo picked from the gallery on the home screen, not cropped, on the slim screen. */
    private SlimTrimActivity openSlim() throws Exception {
        // The black image only creates the MediaStore row and its file; the gradient written next
        // replaces its content.
        Uri uri = Phone.addImage("Camera", "photo.png", 1000, 300, 300, Color.BLACK);
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++)
            for (int y = 0; y < 300; y++)
                photo.setPixel(x, y, colour(x, y));
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropActivity crop = Phone.pick(uri);
        crop.findViewById(R.id.btnSkip).performClick();
        SlimTrimActivity slim = Phone.next();
        // Idling with zero time runs the tasks that setup posted to the main thread before any
        // view is touched.
        Phone.idle(0);
        return slim;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same and meta state is 0; each event goes straight to
        // the view, bypassing its parent.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Drags with one finger from (x, y) by (dx, dy); the events' raw and local coordinates agree. */
    private static void drag(View view, float x, float y, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    private static Bitmap shown(Activity activity, int id) {
        // Assumes the ImageView holds a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    private static void assertBandChoice(SlimTrimActivity slim) {
        assertEquals(View.VISIBLE, slim.findViewById(R.id.rlApply).getVisibility());
        assertEquals(View.GONE, slim.findViewById(R.id.llEditor).getVisibility());
        assertEquals(View.GONE, slim.findViewById(R.id.imageViewFace).getVisibility());
        assertEquals("SLIM", ((TextView) slim.findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void slimsTheBandKeepsTheFaceAndSavesIntoTheGallery() throws Exception {
        SlimTrimActivity slim = openSlim();
        // the frame starts at (120, 37.5) 60x75; the thumbs at a third and a half of the width
        drag(slim.findViewById(R.id.tiv), 150, 75, 20, 2.5f);
        // The frame moves by the whole drag: 120 + 20 = 140 and 37.5 + 2.5 = 40.
        assertEquals(140, SlimTrimActivity.faceLeft);
        assertEquals(40, SlimTrimActivity.faceTop);
        // The thumbs move by the drag's delta: the left one from 100 to 80 and the right one from
        // 150 to 230.
        drag(slim.findViewById(R.id.thumbLeft), 110, 10, -20, 0);
        drag(slim.findViewById(R.id.thumbRight), 160, 10, 80, 0);
        slim.findViewById(R.id.btnSlim).performClick();
        Phone.idle(0);

        // Top is columns 0 to 79 (width 80), the band is 80 to 229 (230 - 80 = 150) and the bottom
        // is 230 to 299 (300 - 230 = 70).
        assertEquals(80, shown(slim, R.id.ivTop).getWidth());
        assertEquals(150, shown(slim, R.id.ivCenter).getWidth());
        assertEquals(70, shown(slim, R.id.ivBottom).getWidth());
        // Each part's first or last pixel reads the source column at its edge, so the split lost
        // or shifted no column.
        assertEquals(colour(79, 150), shown(slim, R.id.ivTop).getPixel(79, 150));
        assertEquals(colour(80, 150), shown(slim, R.id.ivCenter).getPixel(0, 150));
        assertEquals(colour(230, 150), shown(slim, R.id.ivBottom).getPixel(0, 150));
        View face = slim.findViewById(R.id.imageViewFace);
        assertEquals(View.VISIBLE, face.getVisibility());
        assertEquals(140, face.getLeft());
        assertEquals(40, face.getTop());
        assertEquals(60, face.getWidth());
        assertEquals(75, face.getHeight());
        // Pixel (30, 37) of the face is source (140 + 30, 40 + 37), so the face image is cut from
        // the unsqueezed photo at the frame.
        assertEquals(colour(170, 77), shown(slim, R.id.imageViewFace).getPixel(30, 37));

        SeekBar seekBar = slim.findViewById(R.id.seekBar1);
        seekBar.setProgress(100);
        // Full progress shrinks the 150 px band to 125, removing 25 px.
        assertEquals(125, shown(slim, R.id.ivCenter).getWidth());
        assertEquals("100%", ((TextView) slim.findViewById(R.id.textView1)).getText().toString());

        slim.findViewById(R.id.btnClose).performClick();
        assertBandChoice(slim);
        // Closing also sets progress back to 0, so the next slim starts unsqueezed.
        assertEquals(0, seekBar.getProgress());

        slim.findViewById(R.id.btnSlim).performClick();
        seekBar.setProgress(100);
        Phone.idle(0);
        slim.findViewById(R.id.btnApply).performClick();
        Phone.idle(0);

        Uri images = MediaStoreHelper.getImagesContentUri();
        long id;
        String file;
        // Only images in the Make Me Slim bucket are counted, so exactly one row shows a single
        // save.
        try (Cursor saved = slim.getContentResolver().query(images, new String[]{MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.IS_PENDING},
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", new String[]{"Make Me Slim"}, null)) {
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            id = saved.getLong(0);
            file = saved.getString(1);
            // IS_PENDING 0 means the save was published, not left half written.
            assertEquals(0, saved.getInt(2));
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap result = BitmapFactory.decodeFile(file, options);
        assertEquals("image/png", options.outMimeType);
        // 300 - 25 squeezed, then half of that cut on the left; the face sits 12 px further left
        assertEquals(263, result.getWidth());
        // Source column 170 now lands at 146, 24 columns further left.
        assertEquals(colour(170, 77), result.getPixel(146, 77));

        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the saved row's content Uri as a string, not a file path.
        assertEquals(ContentUris.withAppendedId(images, id).toString(), preview.getStringExtra("imagePath"));
        assertTrue(slim.isFinishing());
        PreviewActivity shown = Phone.next();
        shown.findViewById(R.id.btnBack).performClick();
        MainActivity main = Phone.next();
        Phone.idle(0);
        // Back from the preview starts MainActivity, whose gallery list then holds the one saved
        // file by its path.
        assertEquals(1, main.images.size());
        assertEquals(file, main.images.get(0).path);
    }

    @Test
    public void quickSlimABandPastTheEdgeAndBack() throws Exception {
        SlimTrimActivity slim = openSlim();
        ViewGroup applyBar = slim.findViewById(R.id.rlApply);
        applyBar.getChildAt(1).performClick(); // Quick Slim, bound to clickApply
        Phone.idle(0);
        // Quick slim uses the thumbs where they start, 100 and 150, so the band is 50 px and the
        // bottom 150 px.
        assertEquals(100, shown(slim, R.id.ivTop).getWidth());
        assertEquals(50, shown(slim, R.id.ivCenter).getWidth());
        assertEquals(150, shown(slim, R.id.ivBottom).getWidth());
        View face = slim.findViewById(R.id.imageViewFace);
        assertEquals(View.VISIBLE, face.getVisibility());
        assertEquals(120, face.getLeft());
        assertEquals(60, face.getWidth());
        // The gallery folder can't be written: the save is not shown as done.
        File folder = MediaStoreHelper.baseDir;
        // Replacing the gallery folder with a plain file makes the save fail; the folder is
        // restored straight after.
        assertTrue(folder.delete() && folder.createNewFile());
        slim.findViewById(R.id.btnApply).performClick();
        Phone.idle(0);
        assertEquals("Error in saving image", ShadowToast.getTextOfLatestToast());
        // A failed save must neither finish the screen nor start the preview.
        assertFalse(slim.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(folder.delete() && folder.mkdir());
        slim.findViewById(R.id.btnClose).performClick();
        assertBandChoice(slim);

        // a band left from a wider photo
        SlimTrimActivity.sliceEnd = 400;
        slim.findViewById(R.id.btnSlim).performClick();
        assertEquals("error. Please Correct the bounds and try again", ShadowToast.getTextOfLatestToast());
        assertBandChoice(slim);
        assertEquals(View.VISIBLE, slim.findViewById(R.id.imageView1).getVisibility());

        // A 10 px band, marked with the face frame moved between the thumbs, slimmed all the way
        drag(slim.findViewById(R.id.tiv), 150, 75, 120, 0);
        drag(slim.findViewById(R.id.thumbLeft), 110, 10, 100, 0);
        drag(slim.findViewById(R.id.tiv), 270, 75, -140, 0);
        drag(slim.findViewById(R.id.thumbRight), 160, 10, 60, 0);
        slim.findViewById(R.id.btnSlim).performClick();
        assertEquals(10, shown(slim, R.id.ivCenter).getWidth());
        ((SeekBar) slim.findViewById(R.id.seekBar1)).setProgress(100);
        // At full progress the 10 px band is squeezed down to 1 px, not to 0.
        assertEquals(1, shown(slim, R.id.ivCenter).getWidth());
        slim.findViewById(R.id.btnClose).performClick();

        slim.findViewById(R.id.btnBack).performClick();
        assertTrue(slim.isFinishing());
        // Leaving clears the shared bitmap in ImageSession and starts MainActivity.
        assertNull(ImageSession.bitmap);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }
}
