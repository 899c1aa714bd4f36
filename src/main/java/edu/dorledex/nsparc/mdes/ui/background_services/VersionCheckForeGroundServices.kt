/*
 * Runs a foreground service that fetches the app's version from a server once per start, stores
 * it, records whether the installed app is valid for it, and reports the result to an optional
 * ResultReceiver. On each start, onStartCommand first posts the ongoing notification through
 * generateForegroundNotification. It then calls doServiceCall, which builds restService and hands
 * the intent to onHandleIntent. onHandleIntent dereferences restService with !!, so it needs
 * doServiceCall to have run first. Both Retrofit callbacks end in completeChecking, which sets the
 * next repeating alarm and then stops the service, so every request outcome is followed by a new
 * schedule.
 */
package edu.dorledex.nsparc.mdes.ui.background_services

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.IBinder
import android.os.ResultReceiver
import android.preference.PreferenceManager

import androidx.core.app.NotificationCompat

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.ui.activities.DashboardActivity
import edu.dorledex.nsparc.mdes.util.SystemUtil
import edu.dorledex.nsparc.mdes.util.VersionCheckUtil
import edu.dorledex.nsparc.mdes.versioncheck.AppPreferences
import edu.dorledex.nsparc.mdes.versioncheck.api.RestApi
import edu.dorledex.nsparc.mdes.versioncheck.constants.Constants
import edu.dorledex.nsparc.mdes.versioncheck.receivers.AlarmReceiver
import edu.dorledex.nsparc.mdes.versioncheck.receivers.Receiver

import java.io.IOException
import java.net.UnknownHostException

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * This service is used to check app version and stores the app version code in shared preferences
 */
class VersionCheckForeGroundServices : Service() {
    /**
     * The same id is passed to startForeground on every start, so a later start updates the
     * existing notification instead of adding a second one.
     */
    private val mNotificationId = 123
    /**
     * Fetched on the first start only and kept for later starts of the same service instance.
     */
    var mNotificationManager: NotificationManager? = null
    private var notification: Notification? = null
    private var iconNotification: Bitmap? = null
    private var restService: RestApi? = null
    /**
     * The notification is posted before the network call, so the service is already in the
     * foreground while the request is pending.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        generateForegroundNotification()
        doServiceCall(intent)
        // With START_STICKY the system may recreate the service after killing it and pass a null
        // intent; the request is then queued without a result receiver.
        return Service.START_STICKY
    }

    /**
     * Builds a new client and API on every start; the request is queued even when no intent was
     * delivered.
     */
    private fun doServiceCall(intent: Intent?) {
        // The BODY logging level logs full request and response bodies, including the version
        // text.
        val client =
            OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.BODY) }).build()
        // The base URL is read again on every start, so a changed URL in AppPreferences takes
        // effect at the next start.
        restService = (Retrofit.Builder()
            .baseUrl(AppPreferences.getBaseUrl())
            .client(client)
            .build()).create(RestApi::class.java)
        // An empty Intent has no extras, so onHandleIntent finds no receiver and only stores,
        // validates and reschedules.
        onHandleIntent(intent ?: Intent())
    }

    private fun generateForegroundNotification() {
        val intentMainLanding = Intent(this, DashboardActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0, intentMainLanding, PendingIntent.FLAG_IMMUTABLE
        )
        // BitmapFactory returns null when the resource cannot be decoded as a bitmap; the check
        // before setLargeIcon covers that case.
        iconNotification = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
        if (mNotificationManager == null) {
            mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        // Creating a group or channel whose id already exists does not duplicate it, so these
        // calls can run on every start.
        mNotificationManager?.createNotificationChannelGroup(
            NotificationChannelGroup("ms_works", "MsWorks")
        )
        // On API 26 and above, the channel's minimum importance decides how the notification
        // behaves, and the builder's PRIORITY_MAX only matters on older versions.
        val notificationChannel = NotificationChannel(
            "ms_works_channel", "MS Works Notifications",
            NotificationManager.IMPORTANCE_MIN
        )
        notificationChannel.enableLights(false)
        // VISIBILITY_SECRET keeps the notification off the lock screen.
        notificationChannel.lockscreenVisibility =
            Notification.VISIBILITY_SECRET
        mNotificationManager?.createNotificationChannel(
            notificationChannel
        )
        val builder = NotificationCompat.Builder(this, "ms_works_channel")
            .setContentTitle(resources.getString(R.string.app_name) + " service is running")
            .setTicker(resources.getString(R.string.app_name) + " service is running")
            .setContentText("Touch to open")
            .setPriority(Notification.PRIORITY_MAX)
            .setWhen(0).setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
        if (iconNotification != null) {
            // The icon is scaled to 128 by 128 pixels without filtering before it is attached.
            builder.setLargeIcon(
                Bitmap.createScaledBitmap(
                    iconNotification!!,
                    128,
                    128,
                    false
                )
            )
        }
        builder.setColor(resources.getColor(R.color.bg_blue))
        notification = builder.build()
        startForeground(mNotificationId, notification)
    }

    /**
     * The request is enqueued asynchronously, so this returns at once. Exactly one of the two
     * callbacks later sends one result code to the receiver, if one exists, and reschedules.
     */
    fun onHandleIntent(intent: Intent) {
        val mReceiver: ResultReceiver? = intent.getParcelableExtra("checkVersionReceiver")
        val call = restService!!.appVersionCall
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only status 200 with a body counts as success; any other response, including
                // another 2xx code, takes the error path below.
                if (response.code() == 200 && response.body() != null) {
                    // Strips the "[text=" prefix and every "]" from the ByteString text form, so a
                    // body of 2.1 becomes "[text=2.1]" and then "2.1".
                    val versionReceivedFromServer = response.body()!!.byteString().toString()
                        .replace("[text=", "").replace("]", "")
                    // The version is saved before validation, so it is stored even when the app
                    // turns out to be invalid for it.
                    saveVersion(versionReceivedFromServer)
                    val bValidVersion: Boolean =
                        VersionCheckUtil.isValidVersionOfApp(versionReceivedFromServer)
                    AppPreferences.setIsValidVersion(bValidVersion)
                    if (mReceiver != null) {
                        val bundle = Bundle()
                        bundle.putBoolean("version", bValidVersion)
                        mReceiver.send(Receiver.CHECK_VERSION_STATUS_SUCCESS, bundle)
                    }
                    // A successful check waits CHECK_VERSION_DURATION before the next one, while
                    // both failure paths use CHECK_VERSION_FAILED_DURATION.
                    completeChecking(Constants.CHECK_VERSION_DURATION.toLong())
                    // Returning here keeps the error result and the failure schedule below from
                    // also running after a success.
                    return
                }
                if (mReceiver != null) {
                    val bundle = Bundle()
                    bundle.putString("errorMessage", getString(
                        R.string.error_server)
                    )
                    mReceiver.send(Receiver.CHECK_VERSION_STATUS_ERROR, bundle)
                }
                completeChecking(Constants.CHECK_VERSION_FAILED_DURATION.toLong())
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (mReceiver != null) {
                    var error = getString(R.string.dialog_error_unknown)
                    // Connectivity is checked first, so when the device is offline a host lookup
                    // failure is still reported as a network error.
                    if (!SystemUtil.hasNetworkConnectivity()) {
                        error = getString(R.string.error_network)
                    } else if (t is UnknownHostException) {
                        error =
                            getString(R.string.error_unable_to_resolve_host)
                    } else if (t is IOException || t is IllegalStateException) {
                        error = getString(R.string.error_server)
                    }
                    val bundle = Bundle()
                    bundle.putString("errorMessage", error)
                    mReceiver.send(Receiver.CHECK_VERSION_STATUS_ERROR, bundle)
                }
                // Rescheduling happens whether or not a receiver was passed, so periodic checks
                // continue after a failure.
                completeChecking(Constants.CHECK_VERSION_FAILED_DURATION.toLong())
            }
        })
    }

    /**
     * The next alarm is set before the service stops; stopForeground(true) also removes the
     * ongoing notification.
     */
    private fun completeChecking(delayMillis: Long) {
        scheduleService(delayMillis)
        stopForeground(true)
        stopSelf()
    }

    private fun scheduleService(delay: Long) {
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        // If a pending intent for the alarm is found, the alarm tied to it is cancelled before a
        // new one is set.
        if (AlarmReceiver.getAlarmReceiverPendingIntent(this, true) != null) {
            alarmManager.cancel(
                AlarmReceiver.getAlarmReceiverPendingIntent(
                    this,
                    true
                )
            )
        }
        // The first alarm fires delay ms from now and then repeats every delay ms; for example,
        // 60000 gives one now plus a minute and then every minute. RTC_WAKEUP wakes the device,
        // and since API 19 the system treats repeating alarms as inexact.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, delay,
            AlarmReceiver.getAlarmReceiverPendingIntent(this, false)
        )
    }

    private fun saveVersion(versionStr: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // apply() writes to disk asynchronously, and the value is kept in memory at once.
        preferences.edit()
            .putString(PrefKey.VERSION_FROM_SERVER, versionStr)
            .apply()
    }

    /**
     * The service is only started, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
