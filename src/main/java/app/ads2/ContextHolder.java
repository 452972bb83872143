/*
 * Holds an Android Context in a public field; the shared static instance uses the no-argument
 * constructor, so its context starts null.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextHolder {

    public Context context;


    @SuppressLint("StaticFieldLeak")
    public static ContextHolder instance = new ContextHolder();

    public ContextHolder() {
    }

    public ContextHolder(Context context) {
        this.context = context;
    }

}
