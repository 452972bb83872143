// Stand-in for Google ExoPlayer's Metadata.
package s9;

import android.os.Parcel;
import android.os.Parcelable;

public class Metadata implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This writes nothing, while ExoPlayer's Metadata writes its entries.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
