/*
 * Builds the broadcast PendingIntent that CheckVersionService's repeating alarm fires. onReceive
 * is empty, so each alarm is delivered here but triggers nothing.
 */
package edu.dorledex.nsparc.mdes.versioncheck.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {
    private static final int ALARM_RECEIVER_REQUEST_CODE = 17315;
    private static final String REQUEST_CODE = "requestCode";

    /**
     * With query true, FLAG_NO_CREATE returns null when no matching intent exists; with query
     * false, it creates one or updates the existing one. Both calls use the same request code and
     * component, so they match the same PendingIntent, which is what lets the service cancel the
     * previous alarm.
     */
    public static PendingIntent getAlarmReceiverPendingIntent(Context context, boolean query) {
        return PendingIntent.getBroadcast(context,
                ALARM_RECEIVER_REQUEST_CODE,
                new Intent(context, AlarmReceiver.class)
                        .putExtra(REQUEST_CODE, ALARM_RECEIVER_REQUEST_CODE),
                query ? PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
