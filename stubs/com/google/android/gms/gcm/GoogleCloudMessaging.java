// Stand-in for the GCM client (not served, and the GCM service is not rebuilt): register hands
// out a new registration id per call, made from the sender ids and the app's package.
package com.google.android.gms.gcm;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context;
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context);
    }

    public String register(String... senderIds) throws IOException {
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        StringBuilder senders = new StringBuilder();
        for (String senderId : senderIds) {
            if (senderId == null || senderId.isEmpty()) {
                throw new IOException("INVALID_SENDER");
            }
            senders.append(senders.length() == 0 ? "" : ",").append(senderId);
        }
        if (senders.length() == 0) {
            throw new IOException("INVALID_SENDER");
        }
        return senders + ":" + context.getPackageName() + ":" + UUID.randomUUID();
    }
}
