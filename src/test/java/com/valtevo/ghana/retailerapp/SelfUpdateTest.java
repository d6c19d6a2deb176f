/*
 * Tests the FTP self-update against an in-process Apache FtpServer that serves a 10,000-byte file
 * under the update's name. startFtp clears FileProvider's cached roots, writes the file, starts
 * the server on a free port and points the app's settings at it; stopFtp shuts the server down.
 * One test signs on with a refused version and downloads twice: first the signature check fails,
 * then, with matching signatures registered in the package manager, it reaches the install intent.
 * The other test walks the login menu's manual update through a wrong settings password, a wrong
 * FTP password and a missing file.
 */
package com.valtevo.ghana.retailerapp;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.core.content.FileProvider;

import com.valtevo.ghana.retailerapp.retailerapp.LoginActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** FTP self-update: the refused version's download offer and the login menu's manual update, against Apache FtpServer on 127.0.0.1. */
public class SelfUpdateTest extends AppTest {
    /**
     * File name used both in the server's home folder and in the app's external cache dir for the
     * download.
     */
    private static final String APK = "obiri_mpos_ftpapp_pc.apk";
    /**
     * Filled with (byte) i in startFtp, so the values run 0 to 127 and then -128 to -1 and repeat;
     * index 300, for example, holds 44.
     */
    private static final byte[] CONTENT = new byte[10000];

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private FtpServer ftpServer;
    private int ftpPort;
    private File remote;

    @Before
    public void startFtp() throws Exception {
        // Runs first, before anything in the test can resolve a FileProvider URI against a root
        // from an earlier test.
        forgetFileProviderRoots();
        for (int i = 0; i < CONTENT.length; i++) CONTENT[i] = (byte) i;
        File home = tmp.newFolder("ftphome");
        remote = new File(home, APK);
        Files.write(remote.toPath(), CONTENT);
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        // Port 0 lets the system pick a free port; the bound port is read back after start.
        listener.setPort(0);
        factory.addListener("default", listener.createListener());
        BaseUser user = new BaseUser();
        user.setName("ftpuser");
        user.setPassword("ftppass");
        user.setHomeDirectory(home.getAbsolutePath());
        factory.getUserManager().save(user);
        ftpServer = factory.createServer();
        ftpServer.start();
        // Only valid after start, once the listener has bound.
        ftpPort = factory.getListener("default").getPort();
        pointFtp("ftppass");
    }

    @After
    public void stopFtp() {
        ftpServer.stop();
    }

    /** FileProvider keeps its roots in a static cache, but Robolectric gives each test its own external cache dir. */
    private static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, hence reflection; it is static, hence get(null).
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private void pointFtp(String password) {
        // Stores the web-service host and port, the FTP host, port, user and given password, and
        // both URL schemes in the app's settings, where the next update attempt finds them.
        Utilities.updateServerConfig("127.0.0.1", server.getPort(), "127.0.0.1", ftpPort, "ftpuser", password, "http://", "ftp://", 300, 200, app);
    }

    /** Signs on with the refused version and presses Download on the update offer. */
    private LoginActivity refusedAndDownload() {
        LoginActivity login = startLogin();
        enterSignOn(login, ID, PIN);
        Dialog offer = awaitDialog(LotteryServer.VERSION_REFUSED);
        assertTrue(dialogText(offer).contains("Download"));
        // The offer's btsubmitdrawresult button is its Download choice.
        click(offer.findViewById(R.id.btsubmitdrawresult));
        return login;
    }

    @Test
    public void refusedVersionDownloadsAndChecksSignature() throws Exception {
        server.setRefusedVersion(Translation.mobileAppVersion);
        LoginActivity login = refusedAndDownload();
        // No archive info is registered yet, so the signature check fails and no APK is left in
        // the cache.
        awaitDialog("Update file signature does not match the installed application");
        File apk = new File(login.getExternalCacheDir(), APK);
        assertFalse(apk.exists());

        // The same Signature goes to the archive at the download path and to the installed
        // package, so the second check finds them equal.
        Signature signature = new Signature("30820122300d06092a");
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[] {signature};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {signature};

        login = refusedAndDownload();
        // Once the check passes, the app asks the system to install the file through ACTION_VIEW
        // with the package-archive MIME type.
        Intent install = nextIntent(login);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith(APK));
        // The download matches the served file byte for byte.
        assertArrayEquals(CONTENT, Files.readAllBytes(apk.toPath()));
        // The login screen closes itself once the install intent is sent.
        assertTrue(login.isFinishing());
    }

    @Test
    public void manualUpdateFromLoginMenu() throws Exception {
        signOn(); // stores the operator's PIN as the retailer password
        LoginActivity login = startLogin();
        settingPassword(login, R.id.menu_manualupdate, "9999");
        awaitDialog("Incorrect password");

        // With a wrong FTP password stored, the right retailer PIN now gets as far as the FTP
        // login.
        pointFtp("wrongpass");
        settingPassword(login, R.id.menu_manualupdate, PIN);
        awaitDialog("FTP Login or password incorrect!");

        pointFtp("ftppass");
        // Removing the served file leaves the server with nothing to send.
        assertTrue(remote.delete());
        settingPassword(login, R.id.menu_manualupdate, PIN);
        awaitDialog("Cannot find update FTP file");
        // A failed download leaves nothing in the cache.
        assertFalse(new File(login.getExternalCacheDir(), APK).exists());
    }
}
