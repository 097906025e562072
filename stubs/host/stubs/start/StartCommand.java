/*
 * Stand-in for the host (Android itself): starts the program under Robolectric the way Android starts
 * it - the application named in the manifest, then the manifest's launcher activity - lets the main
 * looper run, and writes a PNG screenshot (Robolectric native graphics) of the screen reached to the
 * path it prints. It does only that. Run it with:
 *
 *     mvn -B -pl app test -Dtest=StartCommand [-Dstart.screenshot=/some/file.png]
 */
package stubs.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartCommand {

    @Test
    public void start() throws Exception {
        // Robolectric has made the manifest's application and called its onCreate, as Android does.
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + application.getClass().getName());

        Intent launch = launcherIntent(application);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("start: launcher activity " + activityClass.getName());
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();

        // Let the program run for a while on its main looper (its flows, navigation, device talk).
        long seconds = Long.getLong("start.seconds", 3L);
        for (long i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        File out = new File(System.getProperty("start.screenshot", "target/start-screen.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start: screen of " + activity.getClass().getName() + " written to " + out);
    }

    /** The manifest's MAIN/LAUNCHER activity of this package, found as the launcher finds it. */
    private static Intent launcherIntent(Application application) {
        PackageManager pm = application.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(application.getPackageName());
        if (launch == null) {
            Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(application.getPackageName());
            List<ResolveInfo> found = pm.queryIntentActivities(query, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
            launch = query.setClassName(application, found.get(0).activityInfo.name);
        }
        return launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
