// Stand-in for Firebase's Crashlytics breadcrumb event.
package xc;

public class Breadcrumb {
}
