/*
 * Stand-in for the old builder API of the Android Image Cropper (com.canhub.cropper CropImage),
 * which the served releases no longer have: opens CropImageActivity for a result and reads that
 * result back.
 */
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 4101;
    /** The result code when the image couldn't be read or saved; getError() says why. */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 4102;
    static final String SOURCE = "source", RESULT = "result", ERROR = "error",
            GUIDELINES = "guidelines", MIN_WIDTH = "minWidth", MIN_HEIGHT = "minHeight", QUALITY = "quality";

    /** Crops source, or an image the user picks when source is null. */
    public static ActivityBuilder activity(Uri source) {
        return new ActivityBuilder(source);
    }

    /** The result in the data a CropImageActivity returned, or null for no data. */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getParcelableExtra(RESULT), (Exception) data.getSerializableExtra(ERROR));
    }

    public static class ActivityBuilder {
        private final Intent intent = new Intent();

        ActivityBuilder(Uri source) {
            intent.putExtra(SOURCE, source);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            intent.putExtra(GUIDELINES, guidelines);
            return this;
        }

        /** The crop is at least this size in image pixels, when the image is that big. */
        public ActivityBuilder setMinCropWindowSize(int width, int height) {
            intent.putExtra(MIN_WIDTH, width).putExtra(MIN_HEIGHT, height);
            return this;
        }

        /** JPEG quality, 0 to 100, of the saved crop. */
        public ActivityBuilder setOutputCompressQuality(int quality) {
            intent.putExtra(QUALITY, quality);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent.setClass(activity, CropImageActivity.class), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static class ActivityResult {
        private final Uri uriContent;
        private final Exception error;

        ActivityResult(Uri uriContent, Exception error) {
            this.uriContent = uriContent;
            this.error = error;
        }

        /** The saved crop. */
        public Uri getUriContent() {
            return uriContent;
        }

        public Exception getError() {
            return error;
        }
    }
}
