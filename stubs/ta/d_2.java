// Stand-in for Google ExoPlayer's BundleableUtil.
package ta;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public static List a(z8.Bundleable.Creator creator, List bundles) {
        // Builds a mutable ArrayList, where ExoPlayer's BundleableUtil returns an ImmutableList.
        ArrayList result = new ArrayList();
        for (Object bundle : bundles) {
            result.add(creator.fromBundle_2((Bundle) bundle));
        }
        return result;
    }
}
