/* Plain stand-in for the image-cropping library, which no registry serves: the cropping screen is not rebuilt, so nothing is cropped. */
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    /**
     * When the cropping screen shows its guide lines.
     */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
