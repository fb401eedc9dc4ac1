// Stand-in for Android-Image-Cropper's CropImage.ActivityResult (obfuscated name).
package e.s.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class d_2 implements Parcelable {
    /** the cropped image */
    public Uri f;

    public d_2(Uri uri) {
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

    public static final Creator<d_2> CREATOR = new Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel in) {
            return new d_2((Uri) in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };
}
