package com.welbevan.afsdk.start;

import static org.junit.Assert.assertTrue;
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
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does, with Robolectric as the host: MyApplication and the manifest's
 * launcher activity; prints the texts on the screen and writes it to target/start.png. Runs from
 * main or as a JUnit class.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        System.exit(run() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        assertTrue(run());
    }

    /**
     * Runs Screen under Robolectric. The native graphics runtime reads its fonts from the first
     * "fonts/" on the class path, and the app has a package "fonts", so the runtime's jar goes first.
     */
    static boolean run() throws Exception {
        List<URL> urls = new ArrayList<>();
        ClassLoader current = Start.class.getClassLoader();
        if (current instanceof URLClassLoader) {
            urls.addAll(Arrays.asList(((URLClassLoader) current).getURLs()));
        } else {
            // Under surefire the class path may be in a manifest-only jar: its listed entries come first.
            String path = System.getProperty("surefire.test.class.path", "") + File.pathSeparator
                    + System.getProperty("java.class.path");
            for (String entry : path.split(File.pathSeparator)) {
                if (!entry.isEmpty()) {
                    urls.add(new File(entry).toURI().toURL());
                }
            }
        }
        urls.sort(Comparator.comparing(url -> !url.toString().contains("nativeruntime-dist")));
        ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(loader);
        try {
            Class<?> core = loader.loadClass("org.junit.runner.JUnitCore");
            Object result = core.getMethod("runClasses", Class[].class)
                    .invoke(null, (Object) new Class<?>[] {loader.loadClass(screen().getName())});
            for (Object failure : (List<?>) result.getClass().getMethod("getFailures").invoke(result)) {
                System.err.println(failure.getClass().getMethod("getTrace").invoke(failure));
            }
            return (Boolean) result.getClass().getMethod("wasSuccessful").invoke(result);
        } finally {
            Thread.currentThread().setContextClassLoader(previous);
        }
    }

    // Robolectric's native graphics run on x86-64 Linux and Windows, and on macOS
    private static Class<?> screen() {
        String os = System.getProperty("os.name");
        boolean x64 = System.getProperty("os.arch").matches("x86_64|amd64");
        return os.startsWith("Mac") || x64 ? Screen.class : PlainScreen.class;
    }

    // Without native graphics the texts are printed and the picture is only the legacy stand-in
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public static class PlainScreen extends Screen {
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void show() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(app.getClass().getSimpleName() + " / " + launcher.getSimpleName());
            View screen = activity.getWindow().getDecorView();
            printTexts(screen);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target", "start.png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.getPath());
        }

        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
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
}
