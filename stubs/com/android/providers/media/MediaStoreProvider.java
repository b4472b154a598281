/*
 * Stand-in for the phone's MediaStore provider (authority "media"), which Robolectric lacks: the
 * images table in SQLite with the columns the app reads and writes, each entry's file served
 * through openFile. Registered by the start and the tests as the phone's system would be there.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.Images.Media;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

public class MediaStoreProvider extends ContentProvider {

    private static final int IMAGES = 1, IMAGE = 2;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("media", "*/images/media", IMAGES);
        MATCHER.addURI("media", "*/images/media/#", IMAGE);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "media.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Only these columns exist, so a projection or value naming another MediaStore
                // column, such as size or date_added, makes SQLite fail here, unlike the phone's
                // provider.
                db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " _display_name TEXT, bucket_display_name TEXT, datetaken INTEGER,"
                        + " mime_type TEXT, relative_path TEXT, is_pending INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The selection, narrowed to the entry's _id when the Uri names one. */
    private String where(Uri uri, String selection) {
        int match = MATCHER.match(uri);
        if (match == IMAGES)
            return selection;
        // Uris outside the images tables end here, unlike the phone's provider, which also serves
        // audio, video and file tables.
        if (match != IMAGE)
            throw new IllegalArgumentException("Unknown Uri " + uri);
        String byId = Media._ID + " = ?";
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    /** The selection's values, followed by the entry's _id when the Uri names one. */
    private String[] args(Uri uri, String[] selectionArgs) {
        if (MATCHER.match(uri) != IMAGE)
            return selectionArgs;
        String[] args = selectionArgs == null ? new String[1]
                : Arrays.copyOf(selectionArgs, selectionArgs.length + 1);
        args[args.length - 1] = String.valueOf(ContentUris.parseId(uri));
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query("images", projection, where(uri, selection), args(uri, selectionArgs),
                null, null, sortOrder);
    }

    /** The file and the bucket of a new entry come from its relative path and display name. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Without a relative path this throws NullPointerException, whereas the phone's provider
        // files the image under a default folder; a duplicate display name is also stored as given
        // rather than made unique.
        String folder = values.getAsString(Media.RELATIVE_PATH).replaceAll("/+$", "");
        values.put(Media.DATA, new File(new File(Environment.getExternalStorageDirectory(), folder),
                values.getAsString(Media.DISPLAY_NAME)).getAbsolutePath());
        values.put(Media.BUCKET_DISPLAY_NAME, new File(folder).getName());
        long id = helper.getWritableDatabase().insert("images", null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update("images", values, where(uri, selection), args(uri, selectionArgs));
    }

    /** Removes the entries and their files. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = query(uri, new String[]{Media.DATA}, selection, selectionArgs, null)) {
            while (cursor.moveToNext())
                new File(cursor.getString(0)).delete();
        }
        return helper.getWritableDatabase().delete("images", where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{Media.MIME_TYPE}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[]{Media.DATA}, null, null, null)) {
            if (!cursor.moveToFirst())
                throw new FileNotFoundException(uri.toString());
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }
}
