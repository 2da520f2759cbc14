/*
 * Fetches an httpjob's link with HttpURLConnection on a new thread, then posts the outcome to
 * BA.handler, where _completejob stores it in the job and raises jobdone on the target. _submitjob
 * returns before any of this happens, so the job's fields change later.
 */
package ir.velvetor.absoftpn3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }

    // Runs the job's GET off the main thread; the job ends on the main thread
    public static String _submitjob(final httpjob _job) throws Exception {
        new Thread(new Runnable() {
            public void run() {
                boolean success = false;
                String result;
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(_job._link).openConnection();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Codes below 300 read the body and others read the error stream;
                    // getErrorStream may return null, and the loop's null check treats that as an
                    // empty body.
                    try (InputStream in = c.getResponseCode() < 300 ? c.getInputStream() : c.getErrorStream()) {
                        byte[] buffer = new byte[8192];
                        for (int n; in != null && (n = in.read(buffer)) > 0; )
                            out.write(buffer, 0, n);
                    }
                    success = c.getResponseCode() < 300;
                    // On failure the result is the status code, a space and the server's reason
                    // phrase, so a 404 is logged as "ResponseError. Reason: 404 ...".
                    result = success ? out.toString("UTF8") : c.getResponseCode() + " " + c.getResponseMessage();
                } catch (Exception e) {
                    // Connection and read errors keep success false and report the exception's
                    // text.
                    result = e.toString();
                }
                // These are final copies, so the posted Runnable can capture them.
                final boolean _success = success;
                final String _result = result;
                BA.handler.post(new Runnable() {
                    public void run() {
                        _completejob(_job, _success, _result);
                    }
                });
            }
        }).start();
        return "";
    }

    // Ends the job and raises JobDone(job) on its target module
    public static String _completejob(httpjob _job, boolean _success, String _result) {
        _job._success = _success;
        if (_success) {
            _job._response = _result;
        } else {
            _job._errormessage = _result;
            Common.LogImpl("", "ResponseError. Reason: " + _result, 0);
        }
        // Reads the target Class's static processBA and raises jobdone with the job as both sender
        // and argument; reflection errors are rethrown unchecked.
        try {
            ((BA) ((Class<?>) _job._target).getField("processBA").get(null)).raiseEvent(_job, "jobdone", _job);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return "";
    }
}
