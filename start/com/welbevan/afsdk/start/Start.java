/*
 * The launcher activity is resolved from the packaged manifest at run time, so the test follows
 * whatever activity the manifest declares. After the activity is made visible and the main looper
 * is drained, the decor view tree is walked to print its texts. The same tree is then rendered
 * into a bitmap under native graphics.
 */
package com.welbevan.afsdk.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does, with Robolectric as the host: MyApplication and the manifest's
 * launcher activity; prints the texts on the screen and writes it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void show() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity has the launcher category, and
        // the next line would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so the decor view is laid out and has a size to draw.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        // Runs work posted to the main thread, such as tasks queued during onCreate or onResume,
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(app.getClass().getSimpleName() + " / " + launcher.getSimpleName());
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // Math.max keeps both sizes at least 1 because createBitmap throws for a zero width or
        // height, for example when the decor view was never measured.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        // Real pixels come only from the NATIVE graphics mode; Robolectric's legacy mode records
        // canvas calls without filling the bitmap.
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the test run's working directory.
        File png = new File("target", "start.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getPath());
    }

    /**
     * Depth-first walk in child order that prints each visible TextView with non-empty text; a
     * view that is hidden or gone skips its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextView subclasses, so their texts print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
