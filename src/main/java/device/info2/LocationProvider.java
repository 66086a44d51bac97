/*
 * Supplies latitude and longitude parameters that share one cached Location. getProviders hands
 * out two inner parameter objects bound to this instance. Each one's collect calls the
 * synchronized getLocation, which tries the Play Services fused client and then three
 * LocationManager sources in turn, keeping the first non-null fix. Once a fix is cached, both
 * values come from it, so latitude and longitude always describe the same reading.
 */
package device.info2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import atd.parameter.Parameter;
import atd.parameter.ParameterException;
import atd.parameter.PermissionedParameter;
import atd.strings.StringDecoder;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Location provider for latitude and longitude.
 */
public final class LocationProvider {

    /**
     * Read and written only inside the synchronized getLocation; stays null until some source
     * returns a fix.
     */
    private Location lastLocation;

    public Collection<? extends Parameter> getProviders() {
        // Both are inner, non-static classes, so they read this instance's cache rather than
        // separate ones.
        return Arrays.asList(new LatitudeProvider(), new LongitudeProvider());
    }

    /**
     * Synchronized so that concurrent latitude and longitude requests don't both query the
     * sources; the second caller waits and receives the cached fix.
     */
    public synchronized Location getLocation(Context context) throws ParameterException {
        if (lastLocation != null) {
            return lastLocation;
        }
        for (LocationSource source : createProviders()) {
            Location lat = source.fetchLocation(context);
            // Assigned before the null check; a null result leaves the cache empty, so the next
            // source and any later call still try.
            lastLocation = lat;
            if (lat != null) {
                return lat;
            }
        }
        // Thrown only when every source returned null; nothing is cached, so a later call retries
        // all four.
        throw new ParameterException(ParameterException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

    private List<LocationSource> createProviders() {
        // The list order is the priority: fused client first, then the tertiary, secondary and
        // primary LocationManager sources.
        return Arrays.asList(new PlayServicesLocationProvider(), new LocationManagerTertiaryProvider(),
                new LocationManagerSecondaryProvider(), new LocationManagerPrimaryProvider());
    }

    public final class LatitudeProvider extends LocationValueProvider {
        @Override
        public String getName() {
            return StringDecoder.decode(-125820858637864L);
        }

        @Override
        public Double collect(Context context) throws ParameterException {
            // With no fix this raises getLocation's ParameterException instead of returning null.
            return getLocation(context).getLatitude();
        }
    }

    public final class LongitudeProvider extends LocationValueProvider {
        @Override
        public String getName() {
            return StringDecoder.decode(-125713484455464L);
        }

        @Override
        public Double collect(Context context) throws ParameterException {
            return getLocation(context).getLongitude();
        }
    }

    public abstract class LocationValueProvider extends PermissionedParameter {
        @Override
        public List<String> getRequiredPermissions() {
            return Collections.singletonList(StringDecoder.decode(-126718506802728L));
        }
    }

    public interface LocationSource {

        /**
         * Implementations return null rather than throwing when they have no fix.
         */
        Location fetchLocation(Context context);
    }

    public static final class LocationManagerPrimaryProvider implements LocationSource {

        @SuppressLint("MissingPermission")
        @Override
        public Location fetchLocation(Context context) {
            // A null LocationManager yields null instead of an exception, letting getLocation move
            // on to the next source.
            LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(-125636175044136L));
            // getLastKnownLocation returns the last fix the platform holds without requesting a
            // new one, and may return null.
            return locationManager != null
                    ? locationManager.getLastKnownLocation(StringDecoder.decode(-125666239815208L))
                    : null;
        }
    }

    public static final class LocationManagerSecondaryProvider implements LocationSource {

        @SuppressLint("MissingPermission")
        @Override
        public Location fetchLocation(Context context) {
            LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(-125692009618984L));
            // Same pattern as the primary source, but with its own decoded service and provider
            // names.
            return locationManager != null
                    ? locationManager.getLastKnownLocation(StringDecoder.decode(-125739254259240L))
                    : null;
        }
    }

    public static final class LocationManagerTertiaryProvider implements LocationSource {

        @SuppressLint("MissingPermission")
        @Override
        public Location fetchLocation(Context context) {
            LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(-125876693212712L));
            return locationManager != null
                    ? locationManager.getLastKnownLocation(StringDecoder.decode(-125769319030312L))
                    : null;
        }
    }

    public static final class PlayServicesLocationProvider implements LocationSource {

        @SuppressLint("MissingPermission")
        @Override
        public Location fetchLocation(Context context) {
            try {
                // Blocks the calling thread for up to 500 ms; Tasks.await throws
                // IllegalStateException when called on the main thread, so this must run off it.
                return Tasks.await(LocationServices.getFusedLocationProviderClient(context).getLastLocation(),
                        500L, TimeUnit.MILLISECONDS);
            } catch (NoClassDefFoundError | IncompatibleClassChangeError e) {
                // Play Services may be missing at runtime
            } catch (InterruptedException e) {
                StringDecoder.decode(-126452218830376L);
            } catch (ExecutionException e) {
                StringDecoder.decode(-126258945302056L);
            } catch (TimeoutException e) {
                StringDecoder.decode(-125975477460520L);
            }
            // Every caught failure ends here, so a missing library, an interruption, a failed task
            // or a timeout each count as no fix.
            return null;
        }
    }
}
