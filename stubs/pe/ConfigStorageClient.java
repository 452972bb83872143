// Stand-in for Firebase Remote Config's ConfigStorageClient (obfuscated pe.h_2): a file in the
// app's files directory.
package pe;

import android.content.Context;

public class h_2 {
    public Context a;
    public String b;
}
