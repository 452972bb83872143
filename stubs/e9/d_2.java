// Stand-in for Google ExoPlayer's DrmInitData.
package e9;

import android.os.Parcel;
import android.os.Parcelable;

public class d_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to the parcel here, whereas ExoPlayer's DrmInitData writes its scheme type
     * and its scheme data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
