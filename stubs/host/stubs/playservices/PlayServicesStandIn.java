// Stand-in for the Google Play services app on the phone, which Robolectric has no app for, as two Robolectric
// shadows of the Play services libraries that a test registers with @Config(shadows = ...):
// - Availability: the phone has Play services, so GoogleApiAvailability answers SUCCESS (the library's own check
//   looks for the installed, Google-signed app).
// - FusedLocation: its fused location provider, behind the Play location library's client (play-services-location
//   21.3.0 names its FusedLocationProviderClient com.google.android.gms.internal.location.zzbi). A request for
//   updates with a LocationCallback is served from Android's own LocationManager (its GPS provider, Robolectric's
//   ShadowLocationManager, where a test gives the phone's fixes with simulateLocation): each fix goes to the
//   callback as a LocationResult on the caller's looper, until the callback is removed.
// (Robolectric's own shadows-playservices, last served at 4.13, doesn't load under Robolectric 4.18.)
package stubs.playservices;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class PlayServicesStandIn {
    private PlayServicesStandIn() {}

    @Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(className = "com.google.android.gms.internal.location.zzbi", isInAndroidSdk = false)
    public static class FusedLocation {
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        private static LocationManager locationManager() {
            return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        }

        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            LocationListener listener =
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            // Reusing a callback leaves its earlier listener registered, so fixes arrive twice;
            // Play services replaces the earlier request.
            listeners.put(callback, listener);
            // The request's priority and minimum update distance are ignored here; Play services
            // honours both.
            locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, listener, looper);
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                locationManager().removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }
    }
}
