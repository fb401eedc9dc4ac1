// Stand-in for Android-Image-Cropper's CropImage: its request code and ActivityResult.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /**
     * Carries only one Uri, where the real ActivityResult also holds the original Uri, error, crop
     * rectangle, rotation and sample size.
     */
    public static class ActivityResult implements Parcelable {
        /** the cropped image (getUri()) */
        public Uri f;

        public ActivityResult(Uri uri) {
            f = uri;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(f, flags);
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult((Uri) in.readParcelable(Uri.class.getClassLoader()));
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
