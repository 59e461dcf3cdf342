/*
 * Gets the device location for the app after checking fine-location permission and GPS, stores the
 * latitude and longitude in Utility, and reports the result through LocationCheckCallback. Steps
 * run in a fixed order: permission, then the GPS provider, then the last known location, and if
 * that is null a single fresh high-accuracy update. Utility's loader is shown at the start, and
 * each branch that ends the check hides it before calling back. showPopupPermission sends the user
 * to the app's settings page when permission is missing.
 */
package com.brabenia.gmelectrical.Common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

public class LocationUtils {


    /**
     * The activity scopes the success listener, so Tasks drops it when that activity stops;
     * context serves permission checks, system services and starting settings screens.
     */
    public static void checkLocationPermissionAndGPS(Context context, Activity activity, LocationCheckCallback callback) {

        Utility.getInstance().ShowLoader(context);

        // Check location permissions
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Hide progress bar
            Utility.getInstance().HideLoader();

            // The permission is not requested here; the user is shown a popup leading to the app
            // settings, and the caller gets onFailure at once.
            showPopupPermission(context, "Please provide location permission");
            callback.onFailure("Location permission not granted");
            return;
        }

        // Check GPS availability
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device with just network location enabled counts
        // as GPS off.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            // Hide progress bar
            Utility.getInstance().HideLoader();

            // Prompt the user to enable GPS in settings
            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The settings screen opens and failure is reported straight away; the check has to be
            // run again after the user returns.
            context.startActivity(settingsIntent);
            callback.onFailure("GPS not enabled");
            return;
        }

        // Fetch current location
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // getLastLocation yields null when no fix is cached, which leads to the fallback branch
        // below.
        Task<Location> task = fusedLocationProviderClient.getLastLocation();
        task.addOnSuccessListener(activity, location -> {
            if (location != null) {
                // Success: get the latitude and longitude

                Utility.getInstance().setCurLat(String.valueOf(location.getLatitude()));
                Utility.getInstance().setCurLong(String.valueOf(location.getLongitude()));

                // Called after the new latitude and longitude are stored in Utility.
                Utility.getInstance().getCurrentAddress(context);


                Utility.getInstance().HideLoader();
                callback.onSuccess(location);
            } else {
                // Fallback: request a single fresh location update
                requestSingleLocationUpdate(context, fusedLocationProviderClient, callback);
            }
        }).addOnFailureListener(e -> {
            // Failure to fetch location
            Utility.getInstance().HideLoader();
            callback.onFailure("Error retrieving location: " + e.getMessage());
        });
    }

    /**
     * Fallback when no cached location exists: requests one fresh fix and reports it through the
     * same callback.
     */
    private static void requestSingleLocationUpdate(Context context, FusedLocationProviderClient fusedLocationProviderClient, LocationCheckCallback callback) {

        // One update only, at high accuracy, with a 1000 ms interval, so the client stops after
        // the first result.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1)
                .setInterval(1000);


        // Checked again because requestLocationUpdates throws a SecurityException without the
        // permission.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Hide progress bar
            Utility.getInstance().HideLoader();
            callback.onFailure("Permission denied during location update");
            return;
        }

        // The main looper delivers the result on the UI thread, where the loader and the callback
        // are handled.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location location = locationResult.getLastLocation();

                // Hide progress bar
                Utility.getInstance().HideLoader();

                if (location != null) {

                    Utility.getInstance().setCurLat(String.valueOf(location.getLatitude()));
                    Utility.getInstance().setCurLong(String.valueOf(location.getLongitude()));
                    Utility.getInstance().getCurrentAddress(context);

                    callback.onSuccess(location);
                } else {
                    // A result whose last location is null is reported as a failure, not retried.
                    callback.onFailure("We couldn't retrieve your location. Please try again in 5 minutes or restart the app.");
                }
            }
        }, Looper.getMainLooper());
    }

    public static void showPopupPermission(Context context, String msg) {
        // Display an alert to prompt the user to enable permissions
        new AlertDialog.Builder(context)

                .setTitle("Permission Required")
                .setMessage(msg)
                .setPositiveButton("Settings", (dialog, which) -> {
                    // Open app settings for permissions
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Targets the details page of this app's own package.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * onSuccess gets the location that was also stored in Utility; onFailure gets a readable
     * message.
     */
    public interface LocationCheckCallback {
        void onSuccess(Location location);
        void onFailure(String errorMessage);
    }
}
