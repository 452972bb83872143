// Stand-in for Firebase Remote Config's ConfigStorageClient: a file in the
// app's files directory.
package pe;

import android.content.Context;

public class ConfigStorageClient {
    public Context context;
    public String fileName;
}
