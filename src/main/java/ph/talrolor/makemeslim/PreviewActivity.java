/*
 * Shows one image in a square frame, taken from the Uri string passed as the "imagePath" extra,
 * and offers back, delete and share buttons. Delete goes through a confirmation dialog and then
 * deleteImage. Above API 28, deleteImage deletes through the content resolver and may ask the
 * user's consent through a RecoverableSecurityException, retrying on request code 454. At API 28
 * and below, it resolves the Uri to a file and deletes the file directly. Back and a completed
 * delete return to a new MainActivity and finish this one.
 */
package ph.talrolor.makemeslim;

import android.app.AlertDialog;
import android.app.RecoverableSecurityException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class PreviewActivity extends AppCompatActivity {

    Uri imageUri;
    LinearLayout frameContent;
    Button backButton, deleteButton, shareButton;
    ImageView photoView;
    int frameSize;
    private AdView adView;
    AdRequest adRequest;

    /**
     * Only DELETE deletes. CANCEL, or tapping outside the dialog (it is cancelable), closes it
     * with no action.
     */
    private void confirmDelete() {

        new AlertDialog.Builder(this).setTitle("Image")
                .setMessage("Are You Sure To Delete This Image?")
                .setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteImage(imageUri);
                    }
                }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).setCancelable(true).show();
    }

    private void deleteImage(Uri imageUri) {
        // Build.VERSION_CODES.P is API 28, so this branch covers API 29 and up.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P ){
            try {
                getContentResolver().delete(imageUri, null, null);
                Toast.makeText(PreviewActivity.this, "Image Deleted!", Toast.LENGTH_SHORT).show();
                onBackPressed();
                return;
            } catch (SecurityException e) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) throw new RuntimeException(e.getMessage(), e);
                if (e instanceof RecoverableSecurityException) {
                    // Ask the user for permission to delete an item this app does not own
                    RecoverableSecurityException rsexc = (RecoverableSecurityException) e;
                    IntentSender intentSender = rsexc.getUserAction().getActionIntent().getIntentSender();
                    try {
                        // 454 is the request code onActivityResult checks before retrying the
                        // delete once the user agrees.
                        startIntentSenderForResult(intentSender, 454, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException ex) {
                        ex.printStackTrace();
                    }
                    // Returns without going back, so the screen stays open until the user's answer
                    // reaches onActivityResult.
                    return;
                } else throw new RuntimeException(e.getMessage(), e);
            } catch (NullPointerException e) {
            }

        }else{
            // On API 28 and below, any exception while resolving the Uri leaves file null. A null
            // file and a failed delete both show the error dialog, whose OK button also goes back.
            File file = null;
            try {
                file = MediaStoreHelper.getFileFromUri(this, imageUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file == null || !file.delete()) {
                showError("Error in deleting file");
                return;
            }
            Toast.makeText(PreviewActivity.this, "Image Deleted!", Toast.LENGTH_SHORT).show();
            // Reports the deleted file through ImageSession.notifyChange with an image MIME type.
            ImageSession.notifyChange(this, file, "image/*");
        }
        // Reached after a legacy delete, and also when the resolver delete throws
        // NullPointerException, which is caught above.
        onBackPressed();

    }
    private void showError(CharSequence error) {
        new AlertDialog.Builder(this).setTitle("Error")
                .setMessage(error)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        onBackPressed();
                    }
                }).setCancelable(false).show();
    }

    /**
     * Sends imageUri as EXTRA_STREAM and the message as EXTRA_TEXT, using an empty string for a
     * null or empty message, through a chooser. Any exception is dropped.
     */
    public void shareImage(Uri imageUri, String message) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(message) ? "" : message);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(shareIntent, "Share Photo Frame"));
        } catch (Exception e) {
        }
    }

    void initViews() {
        frameSize = ImageSession.computeFrameSize(getApplicationContext());
        frameContent = findViewById(R.id.frameContent);
        ViewGroup.LayoutParams layoutParams = frameContent.getLayoutParams();
        // Width and height both get frameSize from ImageSession.computeFrameSize, which makes the
        // frame square.
        layoutParams.width = layoutParams.height = frameSize;
        frameContent.setLayoutParams(layoutParams);

        photoView = findViewById(R.id.ivPhoto);
        backButton = findViewById(R.id.btnBack);
        deleteButton = findViewById(R.id.btnDelete);
        shareButton = findViewById(R.id.btnShare);
        backButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == backButton) {
                onBackPressed();
            } else if (view == deleteButton) {
                confirmDelete();
            } else if (view == shareButton) {

                // The invite text contains the app name twice and a web store link built from this
                // package's id.
                String inviteContent = "Install " + getString(R.string.app_name)+ "\nAnd Slim your body on few seconds with our  " + getString(R.string.app_name)+" App! " +
                        "from https://play.google.com/store/apps/details?id="
                        + getPackageName() + "&hl=en";
                shareImage(imageUri, inviteContent);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user allowed the delete request; try again
        if (resultCode == RESULT_OK && requestCode == 454) {
            deleteImage(imageUri);
        }
    }
    /**
     * Starts a new MainActivity and finishes this one, so this screen does not remain in the back
     * stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        adView = findViewById(R.id.ad_view);

        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // initViews must run before the image is set, because photoView is assigned there.
        initViews();
        // Despite its name, the "imagePath" extra is parsed as a Uri string, and setImageURI shows
        // it directly.
        imageUri = Uri.parse(getIntent().getStringExtra("imagePath"));
        if (imageUri != null) {

            photoView.setImageURI(imageUri);

        } else onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
