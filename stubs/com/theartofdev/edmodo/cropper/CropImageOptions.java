// Stand-in for Android-Image-Cropper's CropImageOptions: holds no option.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    /** validate */
    public void a() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds no fields and writes nothing, where the real class parcels its crop settings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions();
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
