// Stand-in for Firebase's Crashlytics breadcrumb event (obfuscated xc.a_2).
package xc;

public class a_2 {
}
