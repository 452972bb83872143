// Stand-in for Firebase's DisabledBreadcrumbSource handler (obfuscated xc.c_2): drops breadcrumbs.
package xc;

public class c_2 implements b_2 {
    @Override
    public void a(a_2 breadcrumb) {
    }
}
