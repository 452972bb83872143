// Stand-in for Firebase's Crashlytics BreadcrumbHandler.
package xc;

public interface BreadcrumbHandler {
    void handleBreadcrumb(Breadcrumb breadcrumb);
}
