// Stand-in for the B4A runtime: the modal dialogs of the app; the app opens none, so dismissing only marks it.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean force) {
        isDismissing = true;
    }
}
