/*
 * Checks the two ways a crash report reaches the server. When an uncaught exception reaches
 * CrashHandler, it writes one Error- file under StoragePaths and hands the exception on to the
 * earlier default handler. The next SDK init sends that file as a report with errortype 0 and then
 * deletes it. A separate reportLog call sends a report with its own errortype. The stub server
 * keeps every report, so the test can check the count, the order and the fields.
 */
package com.cw.platform.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import com.cw.platform.SdkTestBase;
import com.cw.platform.core.auth.SdkCore;
import com.cw.platform.core.data.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * A crash is written to a file by CrashHandler (installed by the application) and sent with
 * the logs at the next init; a log report of a given type reaches the server too.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest extends SdkTestBase {

    @Test
    public void crashFileIsWrittenThenReportedAtInitWithTheLogs() throws Exception {
        // The application must already have installed CrashHandler as the default handler.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // Write permission and mounted external storage are both set so the handler has somewhere
        // to write the file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        // The process's own handler is told after the crash file is written.
        final Throwable[] passedOn = new Throwable[1];
        // Swapped in before init(app), so this lambda is the handler that CrashHandler passes the
        // exception on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn[0] = e);
        CrashHandler.getInstance().init(app);
        IllegalStateException crash = new IllegalStateException("boom in the game");
        // Calling the handler directly stands in for a crash without stopping the test thread.
        CrashHandler.getInstance().uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, passedOn[0]);
        // Exactly one file, named with the Error- prefix, must appear in the package's folder
        // under the storage root.
        File[] files = new File(StoragePaths.ROOT_PATH + app.getPackageName()).listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("Error-"));

        // Init sends the stored crash as the first report: errortype "0", a message that holds the
        // exception text, and the file deleted afterwards.
        initSdk();
        Map<String, String> report = server.reports().get(0);
        assertEquals("0", report.get("errortype"));
        assertTrue(report.get("errmsg"), report.get("errmsg").contains("boom in the game"));
        assertFalse(files[0].exists());

        // A log report of type 3 becomes the second report, and its message must contain
        // "FromFloat".
        SdkCore.getInstance().reportLog(game, true, 3);
        settle();
        List<Map<String, String>> reports = server.reports();
        assertEquals(2, reports.size());
        assertEquals("3", reports.get(1).get("errortype"));
        assertTrue(reports.get(1).get("errmsg"), reports.get(1).get("errmsg").contains("FromFloat"));
    }
}
