// Stand-in for Android-Image-Cropper's CropImageOptions (obfuscated name): holds no option.
package e.s.a.a;

import android.os.Parcel;
import android.os.Parcelable;

public class f_2 implements Parcelable {
    /** validate */
    public void a() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            return new f_2();
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
