// Stand-in for the B4A FirebaseAnalytics library: analytics are not rebuilt here, so it records nothing.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
    public void Initialize() {
    }
}
