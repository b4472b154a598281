package ph.talrolor.makemeslim;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Sets up the folders the app writes to and reaches the MediaStore images table. Constructing it
 * is the whole set-up: the folders are kept in static fields.
 */
public class MediaStoreHelper {

    /** Where camera photos are written; the FileProvider paths cover it. */
    public static File storageDir;
    /** Where slimmed photos are saved: DCIM/<app_name> on external storage. */
    public static File baseDir;

    public MediaStoreHelper(Context context) {
        storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        baseDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                context.getString(R.string.app_name));
        storageDir.mkdirs();
        baseDir.mkdirs();
    }

    /**
     * Above API 28 the primary external volume, otherwise the external content Uri.
     */
    public static Uri getImagesContentUri() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
            return MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * The file behind a MediaStore entry, read from its DATA column.
     */
    public static File getFileFromUri(Context context, Uri uri) throws FileNotFoundException {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst())
                throw new FileNotFoundException(uri.toString());
            return new File(cursor.getString(0));
        }
    }

    /**
     * Puts the bytes of the file written at path into the pending entry at uri. The bytes are read
     * first, since the entry may stand for that very file.
     */
    public static void finishPending(Context context, Uri uri, String path) {
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            try (OutputStream out = context.getContentResolver().openOutputStream(uri, "w")) {
                out.write(bytes);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
