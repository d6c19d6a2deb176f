/*
 * Checks the Server Settings screen reached from the login menu with the terminal settings
 * password. The screen shows the stored address, refuses a blank IP and saves a new port and FTP
 * port. The final sign-on then goes to a second LotteryServer started on a free port, which
 * stopSecond stops after the test.
 */
package com.valtevo.ghana.retailerapp;

import android.widget.CheckBox;
import android.widget.EditText;

import com.valtevo.ghana.retailerapp.retailerapp.LoginActivity;
import com.valtevo.ghana.retailerapp.retailerapp.ServerSettingsActivity;
import com.valtevo.ghana.retailerapp.translation.Translation;
import com.valtevo.ghana.retailerapp.utils.Utilities;

import org.junit.After;
import org.junit.Test;

import lotteryserver.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Server Settings from the login menu: the stored URL parts, and the next request going to the saved server. */
public class ServerSettingsTest extends AppTest {
    /**
     * Started inside the test, so it is still null if the test fails earlier; stopSecond checks
     * for that.
     */
    private LotteryServer second;

    @After
    public void stopSecond() {
        if (second != null) second.stop();
    }

    @Test
    public void savedSettingsSendTheNextRequestToTheNewServer() throws Exception {
        signOn(); // stores the terminal settings password
        // Port 0 lets the server take a free port, read back with getPort.
        second = new LotteryServer(0);
        second.start();
        // A sign-on that still reached the first server would be refused.
        server.setRefusedVersion(Translation.mobileAppVersion);

        LoginActivity login = startLogin();
        settingPassword(login, R.id.menu_serversettings, String.valueOf(LotteryServer.TERMINAL_SETTINGS_PASSWORD));
        ServerSettingsActivity settings = next(login, ServerSettingsActivity.class);
        EditText ip = settings.findViewById(R.id.bt_serverIP);
        EditText port = settings.findViewById(R.id.bt_serverport);
        assertEquals("127.0.0.1", ip.getText().toString());
        assertEquals(String.valueOf(server.getPort()), port.getText().toString());
        assertTrue(((CheckBox) settings.findViewById(R.id.chk_http)).isChecked());

        ip.setText("");
        click(settings.findViewById(R.id.bt_save));
        // A blank IP is refused with a toast, and the screen stays open.
        assertEquals("Server IP cannot be blank", toastText());
        assertFalse(settings.isFinishing());

        ip.setText("127.0.0.1");
        port.setText(String.valueOf(second.getPort()));
        ((EditText) settings.findViewById(R.id.bt_serverftpport)).setText("2121");
        click(settings.findViewById(R.id.bt_save));
        assertEquals("Record saved Successfully", toastText());
        assertTrue(settings.isFinishing());
        // The FTP port is saved along with the rest.
        assertEquals(2121, Utilities.getServerftpPort(app));
        // The web-service URL is rebuilt from the scheme, the IP, the new port and
        // LotteryServer.PATH.
        assertEquals("http://127.0.0.1:" + second.getPort() + LotteryServer.PATH, Utilities.getwsURL(app));

        // Passes only if this request went to the second server.
        signOn();
    }
}
