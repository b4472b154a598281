package ph.talrolor.makemeslim;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * State the screens hand to each other (the chosen image, its bitmaps, the saved Uri) and the
 * image and screen helpers they share.
 */
public class ImageSession {

    public static String imagePath;
    public static Bitmap currentBitmap;
    public static Bitmap bitmap;
    public static boolean isCropped;
    public static Uri savedUri;
    public static int screenWidth;
    public static int screenHeight;
    /** The activity last prepared, kept by bindActivity. */
    public static Activity activity;

    /**
     * Decodes the file within maxWidth x maxHeight, keeping its aspect: first sampled down by
     * powers of two, then scaled to fit. Null when the file can't be decoded.
     */
    public static Bitmap decodeBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight)
            options.inSampleSize *= 2;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null)
            return null;
        float scale = Math.min(1f, Math.min((float) maxWidth / decoded.getWidth(),
                (float) maxHeight / decoded.getHeight()));
        if (scale == 1f)
            return decoded;
        return Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scale)),
                Math.max(1, Math.round(decoded.getHeight() * scale)), true);
    }

    /** The longest side an image is decoded at: the screen's longer side. */
    public static int getMaxImageSize(Context context) {
        return Math.max(measureWidth(context), measureHeight(context));
    }

    /** The side of the square preview frame: the screen's shorter side. */
    public static int computeFrameSize(Context context) {
        return Math.min(measureWidth(context), measureHeight(context));
    }

    public static int measureWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int measureHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Above API 28 inserts the pending MediaStore entry for the file in DCIM/app_name, before the
     * file is written; at 28 and below scans the written file. Either way the entry's Uri ends up
     * in savedUri.
     */
    public static void scanFile(Context context, File file, String mimeType) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/" + context.getString(R.string.app_name));
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            savedUri = context.getContentResolver().insert(MediaStoreHelper.getImagesContentUri(), values);
        } else {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                    new String[]{mimeType}, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            savedUri = uri;
                        }
                    });
        }
    }

    /** Has the media scanner look at the file again, so a deleted file leaves the MediaStore. */
    public static void notifyChange(Context context, File file, String mimeType) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{mimeType}, null);
    }

    public static void bindActivity(Activity current) {
        activity = current;
    }

    /** Measures the screen of the activity for the screens that size their views from it. */
    public static void prepareActivity(Activity current) {
        screenWidth = measureWidth(current);
        screenHeight = measureHeight(current);
    }
}
