package com.ralbeno.efikhynms;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (see README): runs the app from its launcher activity with a fresh app data
 * folder, prints the texts on the main screen and writes its picture to target/screen.png.
 * Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity splash = AppDriver.launch();
        Activity main = AppDriver.follow(splash, 60_000);
        View screen = main.getWindow().getDecorView();
        AppDriver.runUntil(() -> AppDriver.visibleTexts(screen).size() > 4, 30_000);
        System.out.println("---- " + main.getClass().getSimpleName() + " ----");
        for (String text : AppDriver.visibleTexts(screen)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- screen written to target/screen.png ----");
    }
}
