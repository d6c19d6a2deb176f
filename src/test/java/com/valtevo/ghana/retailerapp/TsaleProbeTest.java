package com.valtevo.ghana.retailerapp;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TsaleProbeTest {
    public static class Probe extends Activity {
        boolean left;
        @Override protected void onUserLeaveHint() { left = true; }
    }
    @Test public void probe() {
        Probe p = Robolectric.buildActivity(Probe.class).setup().get();
        ReflectionHelpers.callInstanceMethod(p, "performUserLeaving");
        assertTrue(p.left);
    }
}
