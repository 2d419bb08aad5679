/*
 * Screen for picking a photo. onCreate inflates the layout and calls ButterKnife.bind, the upload
 * action opens the cropper, and onActivityResult shows the cropped image in uploadimage. Skip
 * opens HomeActivity and finishes this screen, so Back from Home does not return here.
 */
package com.jaltavia.muslim.matri.keralanikah.uploadphoto;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;

/**
 * The photo upload screen; its committed binder sets these fields and calls these methods. A
 * photo is chosen and cropped with the cropper and shown; skip goes on to Home.
 */
public class photouploadactivity extends AppCompatActivity {
    ImageView uploadimage;
    ImageView imageViewbackgrnd;
    TextView TVCompleted;
    TextView skipTv;
    Switch switchCompatone;
    Button BTN_Continu;
    TextView TVapitext;
    TextView TVapitextsub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photouploadactivity);
        ButterKnife.bind(this);
    }

    void clickSkip() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Both upload entry points lead to the same crop request.
     */
    void OnclickUploadImage() {
        oncliclupload();
    }

    void oncliclupload() {
        // Guidelines always show, the crop window can't shrink below 450 by 450, and the saved
        // crop is compressed at quality 50 of 100. start(this) sends the result back to this
        // activity's onActivityResult.
        CropImage.activity(null)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropWindowSize(450, 450)
                .setOutputCompressQuality(50)
                .start(this);
    }

    void clickback() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result under the cropper's request code is shown; a cancelled crop or
        // any other request leaves the image as it was.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            uploadimage.setImageURI(CropImage.getActivityResult(data).getUriContent());
        }
    }
}
