package com.valtevo.ghana.retailerapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valtevo.ghana.retailerapp.retailerapp.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, outside the test run (README): the manifest's launcher activity under
 * Robolectric, with the lottery server stand-in behind it, and a PNG of the screen it shows.
 * Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        LoginActivity login = startLogin();
        idle();
        View screen = login.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Sign-on screen: " + png.getAbsolutePath() + ", lottery server stand-in on 127.0.0.1:" + server.getPort());
    }
}
