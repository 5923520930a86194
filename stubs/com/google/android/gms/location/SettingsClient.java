// Stand-in for com.google.android.gms.location.SettingsClient (Google Play services location):
// checks that location is on, that is the platform's GPS or network provider is enabled.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Fails, while location is off, with an exception whose resolution opens the location settings screen. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        // The request is ignored: any enabled GPS or network provider passes, where the public
        // client checks the settings against what the request asks.
        if (PlatformProviders.anyEnabled(PlatformProviders.locationManager(context))) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", resolution)));
    }
}
