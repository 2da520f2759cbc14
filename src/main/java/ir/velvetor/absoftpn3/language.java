package ir.velvetor.absoftpn3;

import anywheresoftware.b4a.BA;

public class language {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    // The app's string for the key, from its resources in the locale in force
    public static String _get_string(BA _ba, String _key) throws Exception {
        return BA.applicationContext.getString(BA.applicationContext.getResources().getIdentifier(_key, "string", BA.packageName));
    }
}
