/*
 * Lets the user crop the previously chosen image before moving on to SlimTrimActivity. onCreate
 * decodes the image from ImageSession.imagePath and turns it upright using its EXIF orientation.
 * It then shows the image in an ImageCropView at 1:1 and wires the five ratio buttons, each of
 * which restyles the option row and sets the view's aspect ratio. OK stores the cropped bitmap and
 * Skip stores the whole upright bitmap in ImageSession.currentBitmap before starting
 * SlimTrimActivity; Back returns to MainActivity.
 */
package ph.talrolor.makemeslim;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.IOException;

import ph.talrolor.makemeslim.imagecrop.view.ImageCropView;

public class CropActivity extends Activity {

    File outputFile = null;
    AdRequest adRequest;
    private ImageCropView imageCropView;
    ImageView ratio11Image;
    ImageView ratio34Image;
    ImageView ratio43Image;
    ImageView ratio916Image;
    ImageView ratio169Image;
    ImageView selectedRatioImage;
    TextView selectedLabel;
    TextView label11;
    TextView label34;
    TextView label43;
    TextView label169;
    TextView label916;
    /**
     * Holds the upright full image; Skip passes it on as it is.
     */
    Bitmap croppedBitmap;

    /**
     * Crop position captured by onClickSaveButton and reapplied by onClickRestoreButton.
     */
    private float[] mInfo;

    // Returns the rotation in degrees, or -1 if unknown or unreadable
    private int getExifRotation(String imgPath) {
        // ORIENTATION_NORMAL is also the default when the tag is absent, so a file with no
        // orientation tag yields 0. Flipped and transposed orientations fall to the default branch
        // and return -1, the same as a read error.
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                case ExifInterface.ORIENTATION_NORMAL:
                    return 0;
                default:
                    return -1;
            }
        } catch (IOException e) {


            return -1;
        }
    }


    /**
     * Each case sets all five icons, the chosen one to its selected drawable and the rest to plain
     * ones, then moves the label highlight. An id outside the five changes nothing.
     */
    private void selectRatioOption(int id) {
        switch (id) {
            case R.id.lay11: {
                ratio11Image.setImageResource(R.drawable.c1sel);
                ratio34Image.setImageResource(R.drawable.c2);
                ratio43Image.setImageResource(R.drawable.c3);
                ratio169Image.setImageResource(R.drawable.c4);
                ratio916Image.setImageResource(R.drawable.c5);
                highlightLabel(label11);
                break;
            }
            case R.id.lay34: {
                ratio11Image.setImageResource(R.drawable.c1);
                ratio34Image.setImageResource(R.drawable.c2sel);
                ratio43Image.setImageResource(R.drawable.c3);
                ratio169Image.setImageResource(R.drawable.c4);
                ratio916Image.setImageResource(R.drawable.c5);
                highlightLabel(label34);
                break;
            }
            case R.id.lay43: {
                ratio11Image.setImageResource(R.drawable.c1);
                ratio34Image.setImageResource(R.drawable.c2);
                ratio43Image.setImageResource(R.drawable.c3sel);
                ratio169Image.setImageResource(R.drawable.c4);
                ratio916Image.setImageResource(R.drawable.c5);
                highlightLabel(label43);
                break;
            }
            case R.id.lay169: {
                ratio11Image.setImageResource(R.drawable.c1);
                ratio34Image.setImageResource(R.drawable.c2);
                ratio43Image.setImageResource(R.drawable.c3);
                ratio169Image.setImageResource(R.drawable.c4sel);
                ratio916Image.setImageResource(R.drawable.c5);
                highlightLabel(label169);
                break;
            }
            case R.id.lay916: {

                ratio11Image.setImageResource(R.drawable.c1);
                ratio34Image.setImageResource(R.drawable.c2);
                ratio43Image.setImageResource(R.drawable.c3);
                ratio169Image.setImageResource(R.drawable.c4);
                ratio916Image.setImageResource(R.drawable.c5sel);
                highlightLabel(label916);
            }
        }
    }

    /**
     * Compares the bitmap's pixel size with the raw ratio terms and returns false only when the
     * width is below the first term and the height is below the second. For 16:9, a 10x8 bitmap
     * gives false, while any bitmap at least 16 pixels wide gives true.
     */
    private boolean canCropToRatio(int width, int height) {
        int bitmapWidth = imageCropView.getViewBitmap().getWidth();
        int bitmapHeight = imageCropView.getViewBitmap().getHeight();
        if (bitmapWidth >= width || bitmapHeight >= height)
            return true;

        return false;
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout.
     */
    void findViews() {
        ratio11Image = findViewById(R.id.im11);
        ratio34Image = findViewById(R.id.im34);
        ratio43Image = findViewById(R.id.im43);
        ratio169Image = findViewById(R.id.im169);
        ratio916Image = findViewById(R.id.im916);
        label11 = findViewById(R.id.tx11);
        label34 = findViewById(R.id.tx34);
        label43 = findViewById(R.id.tx43);
        label169 = findViewById(R.id.tx169);
        label916 = findViewById(R.id.tx916);

    }

    /**
     * Needs selectedLabel to be set already; onCreate sets it to label11 before any click can
     * reach here.
     */
    void highlightLabel(TextView label) {

        selectedLabel.setTextColor(Color.parseColor("#FFFFFF"));
        selectedLabel = label;
        selectedLabel.setTextColor(Color.parseColor("#1e474c"));
    }


    /**
     * Finishes this screen and starts a new MainActivity instead of returning to an earlier one,
     * so the crop state is not kept.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }

    public void onClickRestoreButton(View v) {
        imageCropView.restorePositionInfo(mInfo);
    }

    public void onClickSaveButton(View v) {
        mInfo = imageCropView.getPositionInfo();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        this.setContentView(R.layout.activity_crop);

        findViews();
        imageCropView = findViewById(R.id.image);
        // Both bounds use the same maximum, so the decode is capped equally on width and height.
        croppedBitmap =
                ImageSession.decodeBitmap(ImageSession.imagePath, ImageSession.getMaxImageSize(getApplicationContext()),
                        ImageSession.getMaxImageSize(getApplicationContext()));
        int orientation = getExifRotation(ImageSession.imagePath);
        Matrix matrix = new Matrix();
        // 0 needs no turn and -1 means unknown, so only 90, 180 and 270 rotate. For example, a
        // 4000x3000 photo tagged ROTATE_90 becomes 3000x4000.
        if (orientation != 0 && orientation != -1) {
            Log.d("Orientation", orientation+"");
            matrix.postRotate(orientation);
            // createBitmap with the matrix returns a rotated bitmap; passing true filters the
            // result.
            croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.getWidth(),
                    croppedBitmap.getHeight(), matrix, true);
        }
        imageCropView.setImageBitmap(croppedBitmap);
        // Starts at 1:1, matching the icon and label highlight set just below.
        imageCropView.setAspectRatio(1, 1);
        ratio11Image.setImageResource(R.drawable.c1sel);
        selectedRatioImage = ratio11Image;
        label11.setTextColor(Color.parseColor("#1e474c"));
        // Seeds the highlight so highlightLabel has a label to reset on the first ratio click.
        selectedLabel = label11;

        adRequest = new AdRequest.Builder().build();


        findViewById(R.id.btnSkip).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Marks the image as not cropped for the screens that follow.
                ImageSession.isCropped = false;
               ImageSession.currentBitmap = croppedBitmap;
                Intent intent = new Intent(getApplicationContext(), SlimTrimActivity.class);
                finish();
                startActivity(intent);
            }
        });

        findViewById(R.id.lay11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRatioOption(R.id.lay11);
                Log.d("CropActivity", "click 1 : 1");

                // selectRatioOption has already restyled the row, so the icon changes whether or
                // not the ratio is applied. The same order holds for the other four buttons.
                if (canCropToRatio(1, 1))
                    imageCropView.setAspectRatio(
                            1, 1);
                else
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();

            }
        });
        findViewById(R.id.lay34).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRatioOption(R.id.lay34);
                Log.d("CropActivity", "click 3 : 4");
                if (canCropToRatio(3, 4))
                    imageCropView.setAspectRatio(
                            3, 4);
                else
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();


            }
        });
        findViewById(R.id.lay43).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRatioOption(R.id.lay43);

                Log.d("CropActivity", "click 4 : 3");
                if (canCropToRatio(4, 3))
                    imageCropView.setAspectRatio(
                            4, 3);

                else
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();


            }
        });
        findViewById(R.id.lay169).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRatioOption(R.id.lay169);
                Log.d("CropActivity", "click 16 : 9");
                if (canCropToRatio(16, 9))
                    imageCropView.setAspectRatio(
                            16, 9);
                else
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();


            }
        });
        findViewById(R.id.lay916).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("CropActivity", "click 9 : 16");
                selectRatioOption(R.id.lay916);
                if (canCropToRatio(9, 16))
                    imageCropView.setAspectRatio(
                            9, 16);
                else
                    Toast.makeText(CropActivity.this, R.string.can_not_crop, Toast.LENGTH_SHORT).show();


            }
        });

        findViewById(R.id.btnok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While the crop view is busy the tap does nothing, and the user has to tap again.
                if (imageCropView.isBusy()) {

                } else {
                    // Stored in ImageSession so SlimTrimActivity can read it after this activity
                    // finishes.
                    ImageSession.currentBitmap = imageCropView.getCroppedImage();
                    Intent intent = new Intent(getApplicationContext(), SlimTrimActivity.class);
                    startActivity(intent);
                    finish();
                }


            }
        });
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same path as the system back key.
                onBackPressed();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
