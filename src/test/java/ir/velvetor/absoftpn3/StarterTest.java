/*
 * Tests the starter: jobdone storing the config records in preferences, a real download through
 * httpjob from a local HttpServer, defaults written once per version, service creation stopping at
 * its package-name check, and the favourites database failing to open. Downloads run on another
 * thread and complete through the main looper, so waitFor alternates sleeping and idling.
 */
package ir.velvetor.absoftpn3;

import static ir.velvetor.absoftpn3.AppHarness.*;
import static org.junit.Assert.*;

import android.database.sqlite.SQLiteCantOpenDatabaseException;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import anywheresoftware.b4a.objects.preferenceactivity;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
    /**
     * Two config records; after jobdone, the second record's AppOpen is the value stored.
     */
    static final String TWO_RECORDS = "{\"RECORDS\":[{\"Disable_Ads\":\"True\",\"AppOpen\":\"first\"},"
            + "{\"Disable_Ads\":\"False\",\"AppOpen\":\"second\",\"Email_Support\":\"a@b.c\"}]}";

    /**
     * Thrown from checkExit so that System.exit unwinds to the test instead of ending the JVM; as
     * an Error it passes through catch (Exception) blocks.
     */
    static class Exit extends Error {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    private static preferenceactivity.PreferenceManager prefs() {
        return starter._preferencemanager;
    }

    /**
     * At most 500 rounds of a 10 ms sleep plus 10 ms of idling, about 5 s of real time; the sleep
     * gives the download thread time and the idle runs the posted completion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertTrue("the job ended", done.getAsBoolean());
    }

    /**
     * Counts failed jobs by their exact log message.
     */
    private static long failedJobs() {
        return ShadowLog.getLogs().stream().filter(l -> "Job.Success [success: false]".equals(l.msg)).count();
    }

    /**
     * Serves TWO_RECORDS for every path, with status 200 only for paths ending in .json and 404
     * otherwise; a 404 body is read as an error stream and not kept.
     */
    private static httpjob downloadFrom(HttpServer server, String path) throws Exception {
        server.createContext("/", exchange -> {
            byte[] body = TWO_RECORDS.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith(".json") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Starter's class is the target, so completion raises jobdone through starter.processBA.
        starter._get_d._initialize(starter.processBA, "Get_D", starter.getObject());
        // The server was bound to port 0, so the chosen port is read back here.
        starter._get_d._download("http://127.0.0.1:" + server.getAddress().getPort() + path);
        return starter._get_d;
    }

    @Test
    public void jobDoneStoresEachRecordsFields() throws Exception {
        freshProcess();
        httpjob job = new httpjob();
        job._success = true;
        job._response = TWO_RECORDS;
        starter._jobdone(job);
        assertEquals("second", prefs().GetString("AppOpen"));
        assertEquals("a@b.c", prefs().GetString("Email_Support"));
        assertFalse(prefs().GetBoolean("Remove_ads"));
        assertTrue(starter._fetch_success);

        prefs().SetBoolean("RemoveAdsByWatchVideo", true);
        starter._jobdone(job);
        assertEquals("True", prefs().GetString("Disable_Ads"));
        assertTrue(prefs().GetBoolean("Remove_ads"));
    }

    @Test
    public void theConfigIsDownloadedAndStored() throws Exception {
        freshProcess();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        try {
            starter._fetch_success = false;
            httpjob job = downloadFrom(server, "/App_Json/VelvetorYosof.json");
            waitFor(() -> starter._fetch_success);
            assertEquals(TWO_RECORDS, job._getstring());
            assertEquals("second", prefs().GetString("AppOpen"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aFailedDownloadIsLoggedAndClearsFetchSuccess() throws Exception {
        freshProcess();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        try {
            starter._fetch_success = true;
            httpjob job = downloadFrom(server, "/missing");
            waitFor(() -> failedJobs() == 1);
            assertFalse(job._success);
            assertFalse(starter._fetch_success);
            assertTrue(logged("ResponseError. Reason: 404"));
            assertEquals("", prefs().GetString("AppOpen"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void defaultsAreWrittenOncePerVersion() throws Exception {
        freshProcess();
        starter._initremoteconfig();
        assertEquals("True", prefs().GetString("Admob_Enable"));
        assertEquals("1", prefs().GetString("Version"));
        assertTrue(prefs().GetBoolean("RemoteConfig1"));
        prefs().SetString("Admob_Enable", "False");
        starter._initremoteconfig();
        assertEquals("False", prefs().GetString("Admob_Enable"));
        waitFor(() -> failedJobs() == 2);
    }

    @Test
    public void serviceCreateEndsTheProcessAtThePackageNameCheck() throws Exception {
        freshProcess();
        starter.processBA = null;
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            Robolectric.buildService(starter.class).create();
            fail("the process goes on past the check");
        } catch (Exit e) {
            assertEquals(0, e.status);
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(logged("Language App is"));
        assertFalse(prefs().GetBoolean("CreateFavDb_Lunch1"));
        // The download started during create still ends, as one failed job.
        waitFor(() -> failedJobs() == 1);
    }

    @Test
    public void theFavouritesDatabaseFailsToOpenUnderItsHiddenName() {
        freshProcess();
        assertThrows(SQLiteCantOpenDatabaseException.class, starter::_createfavdb);
        assertFalse(prefs().GetBoolean("CreateFavDb_Lunch1"));
    }
}
