/*
 * Stand-in for the Android Image Cropper's crop screen (com.canhub.cropper), whose served releases
 * lack the old API the app calls: takes the given image (or lets the user pick one), shows it in
 * a CropImageView and saves the crop as a JPEG at the asked quality.
 */
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE = 1;
    private Uri source;
    private CropImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getParcelableExtra(CropImage.SOURCE);
        if (source == null) {
            // Only a plain content pick is offered here, so the user chooses a file and cannot
            // take a photo; the library's own picker, used when no source is given, also offers
            // the camera.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        } else {
            show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            source = data.getData();
            show();
        } else {
            finish();
        }
    }

    private void show() {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        if (bitmap == null) {
            fail(new IOException("not an image: " + source));
            return;
        }
        Intent intent = getIntent();
        cropView = new CropImageView(this);
        cropView.setImage(bitmap, intent.getIntExtra(CropImage.MIN_WIDTH, 0), intent.getIntExtra(CropImage.MIN_HEIGHT, 0),
                (CropImageView.Guidelines) intent.getSerializableExtra(CropImage.GUIDELINES));
        // This single Crop button is the only control; the library's screen also has rotate and
        // flip in its menu, and this one has neither.
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> save());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(crop);
        setContentView(layout);
    }

    private void save() {
        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            cropView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, getIntent().getIntExtra(CropImage.QUALITY, 90), os);
        } catch (IOException e) {
            fail(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.RESULT, Uri.fromFile(out)));
        finish();
    }

    private void fail(Exception e) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.ERROR, e));
        finish();
    }
}
