/* Plain stand-in for the image-cropping library, which no registry serves: the cropping screen is not rebuilt, so nothing is cropped. */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.net.Uri;

public class CropImage {

    /**
     * A crop of the given picture.
     */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static class ActivityBuilder {
        private final Uri uri;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

        ActivityBuilder(Uri uri) {
            this.uri = uri;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        /**
         * Would open the cropping screen for the activity; there is none here, so nothing starts.
         */
        public void start(Activity activity) {
        }
    }
}
