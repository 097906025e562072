/*
 * Stand-in for the host (Android itself): starts the stand-ins the program talks to (the software-update and
 * upload servers, the camera's HTTP server, a device in Bluetooth range) and points the program's server settings
 * (app.network.api.ServerSettings' system properties) at them; then starts the program under Robolectric the way
 * Android starts it - the application named in the manifest, its content providers, then the manifest's launcher activity - lets the main
 * looper run, and writes a PNG screenshot (Robolectric native graphics) of the screen reached to the path it
 * prints. It does only that. Run it with:
 *
 *     mvn -B test -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.screenshot=/some/file.png] [-Dstart.seconds=3]
 *         [-Dstart.device=radar|light|camera|none] [-Dstart.paired=true] [-Dstart.targets=id:range:speed:threat,...]
 *         [-Dstart.updates=<folder>] [-Dstart.media=<folder>]
 */
package stubs.start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.garmin.android.apps.variamobile.VariaMobileApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import stubs.device.DeviceStandIn;
import stubs.device.RadarTarget;
import stubs.playservices.PlayServicesStandIn;
import stubs.server.CameraServer;
import stubs.server.UpdateServer;
import stubs.server.UploadServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
// the phone has Google Play services (its availability and fused location)
@Config(qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {PlayServicesStandIn.Availability.class, PlayServicesStandIn.FusedLocation.class})
public class StartCommand {
    private static UpdateServer updateServer;
    private static UploadServer uploadServer;
    private static CameraServer cameraServer;
    private static File mediaDir;

    /**
     * The servers run before the program starts, and the program's settings point at them: the update and upload
     * base URLs and the camera's address.
     */
    @BeforeClass
    public static void startServers() throws IOException {
        File work = Files.createTempDirectory("start").toFile();
        updateServer = new UpdateServer(folder("start.updates", new File(work, "updates")));
        uploadServer = new UploadServer(new File(work, "uploads"));
        mediaDir = folder("start.media", new File(work, "media"));
        cameraServer = new CameraServer(mediaDir, new File(work, "camera-uploads"));
        System.setProperty("varia.softwareUpdateBaseUrl", updateServer.baseUrl());
        System.setProperty("varia.omtBaseUrl", uploadServer.baseUrl());
        System.setProperty("varia.cameraAddress", cameraServer.host());
        System.out.println("start: update server " + updateServer.baseUrl() + ", upload server "
                + uploadServer.baseUrl() + ", camera server " + cameraServer.host() + ":" + cameraServer.port());
    }

    @AfterClass
    public static void stopServers() throws IOException {
        updateServer.close();
        uploadServer.close();
        cameraServer.close();
    }

    @Test
    public void start() throws Exception {
        // Robolectric has made the manifest's application and called its onCreate, as Android does.
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + application.getClass().getName());

        // The phone's Bluetooth is on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        application.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));

        DeviceStandIn device = device(System.getProperty("start.device", "radar"));
        if (device != null) {
            device.advertise();
            System.out.println("start: " + device.kind + " device " + device.address + " in range");
            if (Boolean.getBoolean("start.paired")) {
                // Paired in an earlier run: the permissions granted, bonded with the phone, and the program's last
                // known device.
                shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
                device.bondWithPhone();
                ((VariaMobileApp) application).generalPreferenceRepository.getLastKnownDeviceAddress()
                        .setValue(device.address);
                System.out.println("start: " + device.address + " paired earlier");
            }
        }

        // The manifest's content providers, as Android creates them when the process starts (androidx.startup's
        // starts the process lifecycle, whose resume has the program check its permissions again).
        PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(),
                PackageManager.GET_PROVIDERS);
        // Android creates these providers before it calls the application's onCreate. Here they
        // are made only after onCreate has run and after the Bluetooth and pairing set-up above,
        // so a provider cannot see anything onCreate expects to have been set up by a provider.
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
                Robolectric.setupContentProvider(type, provider.authority);
            }
        }

        Intent launch = launcherIntent(application);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("start: launcher activity " + activityClass.getName());
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();

        // Let the program run for a while on its main looper (its flows, navigation, device talk), in step with the
        // real clock that its own background threads (the GATT link, the database) run on.
        long seconds = Long.getLong("start.seconds", 3L);
        for (long i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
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

    /** The device in range: its kind, and for a radar the vehicles it sees (id:range m:speed m/s:threat, ...). */
    static DeviceStandIn device(String kind) {
        DeviceStandIn device;
        switch (kind) {
            case "radar":
                device = new DeviceStandIn(DeviceStandIn.Kind.RADAR, "C0:FF:EE:00:00:02", "Radar 3150", "2",
                        3150L, "2.60");
                break;
            case "light":
                device = new DeviceStandIn(DeviceStandIn.Kind.RADAR_LIGHT, "C0:FF:EE:00:00:04", "Radar Light 3160",
                        "4", 3160L, "3.10");
                device.enableMultiLink(4);
                break;
            case "camera":
                device = new DeviceStandIn(DeviceStandIn.Kind.CAMERA, "C0:FF:EE:00:00:03", "Radar Camera 3170",
                        "3", 3170L, "4.50");
                device.setCameraServer(cameraServer, mediaDir);
                break;
            default:
                return null;
        }
        List<RadarTarget> targets = new ArrayList<>();
        for (String target : System.getProperty("start.targets", "1:60:6:1,2:120:12:2").split(",")) {
            String[] values = target.trim().split(":");
            if (values.length == 4) {
                targets.add(new RadarTarget(Integer.parseInt(values[0]), Double.parseDouble(values[1]),
                        Double.parseDouble(values[2]), Integer.parseInt(values[3])));
            }
        }
        device.setTargets(targets);
        return device;
    }

    private static File folder(String property, File fallback) {
        File folder = new File(System.getProperty(property, fallback.getPath()));
        folder.mkdirs();
        return folder;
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
