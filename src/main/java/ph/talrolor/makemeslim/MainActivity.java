/*
 * Shows a two-column grid of media-store images whose bucket name equals the app_name string, and
 * lets the user pick a gallery image or take a camera photo. Every path first passes a runtime
 * permission check and then calls prepareStorage. After that it either loads the grid in a
 * background task or starts another activity for a result. onActivityResult turns the returned
 * picture into a file path, stores it in the static ImageSession.imagePath and hands over to
 * CropActivity. currentPhotoPath survives recreation through the saved instance state, so a camera
 * result can still find its file.
 */
package ph.talrolor.makemeslim;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import ph.talrolor.makemeslim.media.model.ImageItem;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("InlinedApi")
public class MainActivity extends AppCompatActivity implements DrawerLayout.DrawerListener{
    /**
     * Set in onCreate to the most recently created activity, so other code can reach it through
     * this static field until the next onCreate replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    public static MainActivity instance;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    DrawerLayout drawerLayout;
    RecyclerView recyclerView;
    View drawerView;
    ImageAdapter imageAdapter;
    Cursor cursor;

    String[] permissions;
    LinearLayout bottomLayout;
    /**
     * Passed as the explanation text to every Permissions.check call in this class.
     */
    String permissionMessage = "We Need Storage & Camera Permissions to access your photos for editing only!";
    Permissions.Options permissionOptions;
    ImageView cameraButton, galleryButton, menuButton;
    /**
     * Absolute path the camera app is told to write to. It is set just before the capture intent,
     * read back in onActivityResult, and saved in onSaveInstanceState so a recreated activity
     * keeps it.
     */
    String currentPhotoPath;
    /**
     * Backing list shared with ImageAdapter: LoadImagesTask appends rows to it, then asks the
     * adapter to refresh.
     */
    ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * onActivityResult uses these values to tell a gallery pick (1) from a camera capture (3).
     */
    private int pickRequestCode = 1, captureRequestCode = 3;
    private AdView adView;
    AdRequest adRequest;
boolean drawerOpen=false;
    /**
     * One listener serves all three buttons and branches by comparing the clicked view with the
     * fields assigned in initViews.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (view == galleryButton) {
                // The permission check runs again on each click, so a permission revoked while the
                // app is running is requested again before any intent starts.
                Permissions.check(MainActivity.this, permissions, permissionMessage, permissionOptions, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        prepareStorage();
                        // From KitKat on, ACTION_PICK with an image type opens a picker directly.
                        // Older versions use ACTION_GET_CONTENT wrapped in a chooser. Both report
                        // back under pickRequestCode.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            startActivityForResult(intent, pickRequestCode);
                        } else {
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(Intent.createChooser(intent, "Select Picture"), pickRequestCode);
                        }
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        Toast.makeText(context, "We Need Storage & Camera Permissions to access your photos to make Slideshow Video!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (view == cameraButton) {
                Permissions.check(MainActivity.this, permissions, permissionMessage, permissionOptions, new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        prepareStorage();
                        // The file is named after the current time in milliseconds, so a time of
                        // 1234567890123 ms gives storageDir/1234567890123.jpg. This relies on
                        // prepareStorage having run just before.
                        currentPhotoPath = MediaStoreHelper.storageDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
                        Uri cameraImageUri;
                        // Above API 23 the camera app gets a content Uri from FileProvider. This
                        // authority must match the provider declared for the app, or getUriForFile
                        // throws. At 23 and below a file Uri is passed.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                            cameraImageUri = FileProvider.getUriForFile(MainActivity.this, "ph.talrolor.makemeslim.provider", new File(currentPhotoPath));
                        else
                            cameraImageUri = Uri.fromFile(new File(currentPhotoPath));
                        // With EXTRA_OUTPUT the camera app writes the full image to cameraImageUri
                        // instead of returning it in the result intent, so the result is later
                        // read from currentPhotoPath.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                        startActivityForResult(intent, captureRequestCode);
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        Toast.makeText(context, "We Need Storage & Camera Permissions to access your photos to make Slideshow Video!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (view == menuButton) {

                if(!drawerOpen)
                {
                    drawerOpen=false;
                    drawerLayout.openDrawer(drawerView);
                }
                else
                {
                    drawerOpen=true;
                    drawerLayout.closeDrawer(drawerView);

                }
            }
        }
    };

    /**
     * Constructs a MediaStoreHelper only for the side effects of its constructor. The camera
     * branch reads MediaStoreHelper.storageDir right after this call, so the call must come first.
     */
    private void prepareStorage() {

        new MediaStoreHelper(MainActivity.this);

    }

    /**
     * Returns every column for images whose bucket display name equals folderName, newest
     * DATE_TAKEN first. The ? placeholder binds folderName as a selection argument instead of
     * splicing it into the query text.
     */
    protected Cursor queryImages(String folderName) {
        return getContentResolver().query(MediaStoreHelper.getImagesContentUri(), null,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ? ", new String[]{folderName}, MediaStore.Images.Media.DATE_TAKEN + " DESC");
    }

    /**
     * Must run after setContentView, because every lookup reads the activity_main layout. It must
     * also run after onCreate sets permissions and permissionOptions, because the check at the end
     * uses both.
     */
    void initViews() {
        bottomLayout = findViewById(R.id.main_bottom);
        drawerView = findViewById(R.id.fragment_navigation_drawer);
        drawerLayout = findViewById(R.id.drawer_layout);

        menuButton = findViewById(R.id.btnMenu);
        cameraButton = findViewById(R.id.btnCamera);
        galleryButton = findViewById(R.id.btnGallery);

        recyclerView = findViewById(R.id.my_recycler_image);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets the shared images list itself, so later additions by LoadImagesTask
        // show up after refresh.
        imageAdapter = new ImageAdapter(this, images, displayMetrics);
        recyclerView.setAdapter(imageAdapter);

        // Images are loaded only once permissions are granted. If they are denied, the grid stays
        // empty and a toast is shown.
        Permissions.check(this, permissions, permissionMessage, permissionOptions, new PermissionHandler() {
            @Override
            public void onGranted() {
                prepareStorage();
                new LoadImagesTask().execute();
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                Toast.makeText(context, "We Need Storage & Camera Permissions to access your photos to make Slideshow Video!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the grid in three steps. onPreExecute opens the cursor on the main thread,
     * doInBackground copies the rows into images, and onPostExecute refreshes the adapter on the
     * main thread. The activity's cursor field carries the cursor between steps.
     */
    class LoadImagesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses the app_name string as the bucket name, so only images in a folder with that
            // name are listed.
            cursor = queryImages(getResources().getString(R.string.app_name));
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // A null cursor or one with zero rows skips the loop. Any non-null cursor is still
            // closed, and the grid's visibility is left unchanged.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Each row becomes an ImageItem built from its _ID, DATA and DISPLAY_NAME
                    // columns in cursor order, so the list runs newest first.
                    // getColumnIndexOrThrow throws if a column is absent.
                    images.add(new ImageItem(
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)),
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)),
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                    ));
                }
                cursor.close();
                recyclerView.setVisibility(View.VISIBLE);
            } else if (cursor != null) cursor.close();
            // The return value is always true, and onPostExecute does not read it.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            imageAdapter.refresh();
        }
    }

    /**
     * Resolves a Uri to a path by querying its DATA column and reading the first row. If the
     * resolver returns no cursor, it falls back to the Uri's own path component. A null Uri
     * returns null.
     */
    public String getPathFromUri(Uri contentUri) {
        if (contentUri == null) return null;
        String result;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
            cursor.close();
        } else {
            result = contentUri.getPath();
        }
        return result;
    }

    /**
     * These DrawerLayout.DrawerListener callbacks have empty bodies, and this class does not
     * register itself as a drawer listener.
     */
    @Override
    public void onDrawerStateChanged(int i) {

    }

    @Override
    public void onDrawerSlide(View view, float v) {

    }

    @Override
    public void onDrawerOpened(View view) {

    }

    @Override
    public void onDrawerClosed(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result needs RESULT_OK and a non-null data Uri. The path reaches CropActivity
        // through the static ImageSession.imagePath rather than an intent extra, and this activity
        // then finishes.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent(this, CropActivity.class);
            Uri uri = data.getData();
            String path = getPathFromUri(uri);
            ImageSession.imagePath = path;
            startActivity(intent);
            finish();
        } else if (requestCode == captureRequestCode && resultCode == RESULT_OK) {
            // The camera result is judged by whether a file exists at currentPhotoPath, since with
            // EXTRA_OUTPUT the result intent carries no image. A missing file is reported as a
            // canceled capture.
            File imgFile = new File(currentPhotoPath);
            if (imgFile.exists()) {
                Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                ImageSession.imagePath = currentPhotoPath;
                finish();
                startActivity(intent);
            } else {
                Toast.makeText(getApplicationContext(), "Canceled Image Capture", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Back finishes this activity and then ends the whole process with System.exit(0), instead of
     * returning to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        finish();
        System.exit(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // instance is set first, and currentPhotoPath is restored before any camera result can be
        // delivered to onActivityResult.
        instance = this;
        if (savedInstanceState != null)
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        prefsEditor = prefs.edit();

        // Above Android 9 (API 28), WRITE_EXTERNAL_STORAGE is left out of the request. Up to API
        // 28, all three permissions are requested.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P )
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        else
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        permissionOptions = new Permissions.Options()
                .a("Info")
                .b("Warning");

        // initViews needs permissions and permissionOptions, so it runs after both are set. The
        // click listeners are attached afterwards, because the button fields are assigned inside
        // initViews.
        initViews();
        adView = findViewById(R.id.ad_view);

        adRequest = new AdRequest.Builder().build();
        // Loads a banner ad into ad_view with a default request.
        adView.loadAd(adRequest);
        cameraButton.setOnClickListener(clickListener);
        galleryButton.setOnClickListener(clickListener);
        menuButton.setOnClickListener(clickListener);

        // Checks for a newer version and offers to open the store listing
        final c.a.a.a.a_2 appUpdater = new c.a.a.a.a_2(this)
                .e(new c.a.a.a.a_2.c_2() {
                    @Override
                    public void a(c.a.a.a.h.a_2 error) {

                    }

                    @Override
                    public void b(c.a.a.a.j.b_2 update, Boolean isUpdateAvailable) {
                        // The dialog is built only when isUpdateAvailable is true. It uses the
                        // updatecheck layout, and its d_no and d_later buttons only dismiss it.
                        if (isUpdateAvailable) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            final View dialogView = LayoutInflater.from(MainActivity.this).inflate(R.layout.updatecheck, viewGroup, false);
                            builder.setView(dialogView);
                            final AlertDialog alertDialog = builder.create();
                            dialogView.findViewById(R.id.d_no).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                            dialogView.findViewById(R.id.d_later).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                            dialogView.findViewById(R.id.d_update).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Tries the market: scheme first. If no app handles it,
                                    // ActivityNotFoundException falls back to the web store page
                                    // for the same package id.
                                    final String appPackageName = getPackageName();
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }
                                    alertDialog.dismiss();
                                }
                            });

                            // A transparent window background leaves only the custom layout
                            // visible.
                            alertDialog.getWindow().setBackgroundDrawableResource(
                                    android.R.color.transparent
                            );
                            // The dialog is not cancelable, so only its three buttons can close
                            // it.
                            alertDialog.setCancelable(false);
                            // Showing a dialog on a finishing activity can fail, so the dialog is
                            // skipped in that case.
                            if (!MainActivity.this.isFinishing())
                                alertDialog.show();
                        }
                    }
                });

        appUpdater.d();
    }
}
