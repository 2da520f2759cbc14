// Stand-in for the B4A runtime: the Application keyword (the app's icon, package, label and version).
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class B4AApplication {
    private static PackageInfo info() throws Exception {
        return BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0);
    }

    public static B4XViewWrapper.B4XBitmapWrapper getIcon() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                BitmapFactory.decodeResource(BA.applicationContext.getResources(), BA.applicationContext.getApplicationInfo().icon));
    }

    public static String getPackageName() {
        return BA.packageName;
    }

    public static String getLabelName() {
        return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
    }

    public static String getVersionName() throws Exception {
        return info().versionName;
    }

    public static int getVersionCode() throws Exception {
        return info().versionCode;
    }
}
