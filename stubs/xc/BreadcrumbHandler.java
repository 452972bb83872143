// Stand-in for Firebase's Crashlytics BreadcrumbHandler (obfuscated xc.b_2).
package xc;

public interface b_2 {
    void a(a_2 breadcrumb);
}
