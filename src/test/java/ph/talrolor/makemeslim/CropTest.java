/*
 * Robolectric tests of the crop screen, driven through real taps on its views. Each test stores a
 * half-red, half-blue photo in the MediaStore, picks it from the home screen to reach
 * CropActivity, and checks the result. Each test then checks one of three outcomes: the bitmap
 * left in ImageSession, the next started screen, or the ImageCropView matrix. Colours at known
 * columns show which part of the photo survived a crop or turn.
 */
package ph.talrolor.makemeslim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import ph.talrolor.makemeslim.imagecrop.view.ImageCropView;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /**
     * JUnit applies this rule around every test method below.
     */
    @Rule
    public Phone phone = new Phone();

    @Test
    public void pickedPhotoCroppedTo34GoesToSlimTrim() throws Exception {
        // At 400x300 the photo is within the screen bound the exif test gives, so its pixels reach
        // the crop view at full size.
        CropActivity crop = open(photo(400, 300), false);
        crop.findViewById(R.id.lay34).performClick();
        assertTrue(shows(crop.findViewById(R.id.im34), R.drawable.c2sel));
        assertTrue(shows(crop.findViewById(R.id.im11), R.drawable.c1));
        assertEquals(Color.parseColor("#1e474c"), ((TextView) crop.findViewById(R.id.tx34)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) crop.findViewById(R.id.tx11)).getCurrentTextColor());

        // With a 3:4 frame over a 400x300 image, the frame covers the full 300 height and 300*3/4
        // = 225 columns. Those columns are centred, spanning about 87.5 to 312.5. Column 0 of the
        // output therefore falls in the red half, and the last column falls in the blue half.
        crop.findViewById(R.id.btnok).performClick();
        Bitmap out = ImageSession.currentBitmap;
        assertEquals(300, out.getHeight());
        // A tolerance of 1 absorbs rounding of the frame edges back to bitmap pixels.
        assertEquals(225, out.getWidth(), 1);
        assertEquals(Color.RED, out.getPixel(0, 150));
        assertEquals(Color.BLUE, out.getPixel(out.getWidth() - 1, 150));
        assertTrue(crop.isFinishing());
        assertEquals(SlimTrimActivity.class.getName(), Phone.startedClass());
    }

    @Test
    public void exifRotatedPhotoIsDecodedWithinScreenAndSkipHandsItTurned() throws Exception {
        // 1880x1200 is sampled and scaled within the screen's longer side, 470: 470x300, turned 300x470.
        CropActivity crop = open(photo(1880, 1200), true);
        // Set beforehand so the assertion below proves that Skip clears the flag.
        ImageSession.isCropped = true;
        crop.findViewById(R.id.btnSkip).performClick();
        Bitmap out = ImageSession.currentBitmap;
        assertEquals(300, out.getWidth());
        assertEquals(470, out.getHeight());
        assertFalse(ImageSession.isCropped);
        // Turned clockwise: the photo's red left half is on top.
        assertTrue(Color.red(out.getPixel(150, 10)) > 200 && Color.blue(out.getPixel(150, 10)) < 50);
        assertTrue(Color.blue(out.getPixel(150, 460)) > 200 && Color.red(out.getPixel(150, 460)) < 50);
        assertTrue(crop.isFinishing());
        assertEquals(SlimTrimActivity.class.getName(), Phone.startedClass());
    }

    @Test
    public void ratioTooBigOnBothSidesToastsAndKeepsTheFrame() throws Exception {
        CropActivity crop = open(photo(10, 5), false);
        ImageCropView image = crop.findViewById(R.id.image);
        // 9:16 fits, as the width reaches 9.
        float[] square = image.getPositionInfo();
        crop.findViewById(R.id.lay916).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        float[] tall = image.getPositionInfo();
        assertFalse(Arrays.equals(square, tall));
        // 16:9 does not: 10 < 16 and 5 < 9.
        crop.findViewById(R.id.lay169).performClick();
        assertEquals(crop.getString(R.string.can_not_crop), ShadowToast.getTextOfLatestToast());
        // A zero tolerance demands that the rejected ratio left the matrix exactly unchanged.
        assertArrayEquals(tall, image.getPositionInfo(), 0f);
    }

    @Test
    public void restorePutsBackTheSavedPositionAfterADrag() throws Exception {
        CropActivity crop = open(photo(400, 300), false);
        ImageCropView image = crop.findViewById(R.id.image);
        float[] start = image.getPositionInfo();
        // Restore before any Save must still give back the starting fit.
        button(crop, "Restore").performClick();
        assertArrayEquals(start, image.getPositionInfo(), 0f);

        button(crop, "Save").performClick();
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 150, 0));
        // A 30-pixel horizontal move with one pointer is applied as a translation of the image
        // matrix.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 180, 150, 0));
        // OK while the finger is down does nothing.
        crop.findViewById(R.id.btnok).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(crop.isFinishing());
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 180, 150, 0));
        float[] dragged = image.getPositionInfo();
        // Index 2 is the x translation. The equality holds only if the image overhangs the square
        // frame sideways by at least 30 pixels; otherwise clampAndApply would cut the move short.
        assertEquals(start[2] + 30, dragged[2], 0.01f);

        button(crop, "Restore").performClick();
        assertArrayEquals(start, image.getPositionInfo(), 0f);
    }

    @Test
    public void backReturnsToMain() throws Exception {
        CropActivity crop = open(photo(400, 300), false);
        crop.findViewById(R.id.btnBack).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(MainActivity.class.getName(), Phone.startedClass());
    }

    /** A photo whose left half is red and right half blue. */
    private static Bitmap photo(int width, int height) {
        // The blue fill is applied first, and the red rectangle is then drawn over the left half,
        // up to width/2.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, width / 2f, height, red);
        return bitmap;
    }

    /**
     * Puts the photo into the MediaStore (a PNG, or a JPEG tagged rotated 90 degrees), picks it with
     * MainActivity's gallery button and opens the CropActivity it starts.
     */
    private static CropActivity open(Bitmap photo, boolean rotated90) throws Exception {
        // The entry is created with 1x1 black content; its bytes are then replaced by the photo.
        Uri uri = Phone.addImage("Camera", rotated90 ? "photo.jpg" : "photo.png", 1000, 1, 1, Color.BLACK);
        // Mode "wt" truncates, so no bytes of the earlier content remain after the shorter or
        // longer photo.
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri, "wt")) {
            photo.compress(rotated90 ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 95, out);
        }
        if (rotated90) {
            ExifInterface exif = new ExifInterface(
                    MediaStoreHelper.getFileFromUri(RuntimeEnvironment.getApplication(), uri).getPath());
            // Written to the file behind the entry after compression, because compress writes no
            // orientation tag.
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
            exif.saveAttributes();
        }
        return Phone.pick(uri);
    }

    private static boolean shows(View view, int drawable) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        // sameAs compares size, config and every pixel, so only the exact drawable counts as a
        // match.
        return shown.sameAs(BitmapFactory.decodeResource(view.getResources(), drawable));
    }

    private static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so a repeated label fails the test instead of clicking
        // the wrong view.
        assertEquals(1, found.size());
        return found.get(0);
    }
}
