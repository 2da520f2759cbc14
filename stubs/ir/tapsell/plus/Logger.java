// Stand-in for the Tapsell Plus SDK's Logger: prints every message to System.out.
package ir.tapsell.plus;

public final class Logger {
    public static void log(boolean force, String tag, String message) {
        System.out.println(tag + ": " + message);
    }

    public static void logError(String tag, String message) {
        System.out.println(tag + " error: " + message);
    }
}
