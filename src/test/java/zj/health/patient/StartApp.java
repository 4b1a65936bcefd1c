package zj.health.patient;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import zj.health.patient.activitys.HomeActivity;

/**
 * The README's start command: starts the stub server, launches HomeActivity under Robolectric,
 * prints what the screen shows and saves a picture of it as target/home.png. Not part of the
 * test run (its name is no test's); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestKit.server();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The condition holds at once, so this runs the main queue a single time and does not wait
        // for requests on worker threads.
        TestKit.waitFor(() -> true);
        System.out.println("== HomeActivity shows:");
        for (String text : TestKit.texts(home)) {
            System.out.println("  " + text);
        }
        View root = home.getWindow().getDecorView();
        // Uses the size given by setup(); a width or height of 0 would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // -Dscreenshot=<path> replaces the default target/home.png.
        File png = new File(System.getProperty("screenshot", "target/home.png"));
        // The path needs a parent directory, which is created if it is missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getAbsolutePath());
    }
}
