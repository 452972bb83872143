// Stand-in for Firebase's DisabledBreadcrumbSource handler: drops breadcrumbs.
package xc;

public class DisabledBreadcrumbHandler implements BreadcrumbHandler {
    @Override
    public void handleBreadcrumb(Breadcrumb breadcrumb) {
    }
}
