// Stand-in for Firebase Crashlytics' native component.
package crashlytics;

public interface NativeComponent {
}
