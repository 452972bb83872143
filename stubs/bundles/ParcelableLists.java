// Stand-in for an SDK helper (not served) that copies a list into an ArrayList of Parcelables for a Bundle.
package bundles;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableLists {
    public static ArrayList<Parcelable> toParcelableList(List list) {
        ArrayList<Parcelable> result = new ArrayList<>(list.size());
        for (Object item : list) {
            result.add((Parcelable) item);
        }
        return result;
    }
}
