// Stand-in for the B4A Phone library: the package manager.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    /** The package's launch intent; not initialized when no such app is installed. */
    public IntentWrapper GetApplicationIntent(String packageName) {
        return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName));
    }

    public List GetInstalledPackages() {
        List list = new List();
        list.Initialize();
        for (PackageInfo p : BA.applicationContext.getPackageManager().getInstalledPackages(0))
            list.Add(p.packageName);
        return list;
    }
}
