/*
 * Launches MainActivity under Robolectric against a local sign-in server, waits until UsrInfo
 * records an account, prints the fragment shown and renders the window to a PNG. The server URL is
 * set after create() but before start() and resume(), so it is in place by the time the activity
 * is started and resumed.
 */
package com.renbevia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.linklib.data.UsrInfo;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stub.SignInServer;

/**
 * The README's start (not part of the test run): MainActivity in its host, Robolectric, signed in
 * at the sign-in stand-in; prints the page shown and draws the window into target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Try-with-resources stops the server, releasing its port, even when a later step throws.
        try (SignInServer server = new SignInServer()) {
            // The user allows what the app asks for.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            UsrInfo.Ins().setInnerHost(server.url());
            MainActivity activity = controller.start().resume().visible().get();
            MainActivityTest.waitFor(() -> UsrInfo.Ins().getInfo("account") != null);
            System.out.println("page shown: " + activity.getLastFragment().getClass().getName()
                    + ", logged in as " + UsrInfo.Ins().getInfo("account"));
            View window = activity.getWindow().getDecorView();
            // createBitmap throws on a zero width or height, so this depends on visible() having
            // laid out the decor view.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality argument of 100 is ignored; the write fails if
                // the target directory does not exist.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
