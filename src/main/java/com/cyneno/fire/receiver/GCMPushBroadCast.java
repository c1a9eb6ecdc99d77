/*
 * Broadcast receiver that takes the "alert" string extra of an incoming intent and posts it as a
 * system notification. The notification is titled with the app label, plays the default
 * notification sound and, when tapped, relaunches the package's launch activity. The notification
 * manager is fetched on the first call and kept on the instance. Every notification uses the same
 * fixed id, so a new message replaces the one still shown.
 */
package com.cyneno.fire.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class GCMPushBroadCast extends BroadcastReceiver {

  protected NotificationManager notificationManager = null;
  protected static int NOTIFICATION_ID = 341;
  protected static int REQUEST_CODE = 365;

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.i("info", "gcmpush onreceive");
    String message = intent.getStringExtra("alert");
    showNotification(context, message, true);
  }

  public void showNotification(Context context, String msg, boolean isOrder) {
    if (notificationManager == null) {
      notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    // Any exception while building or posting, such as a failed cast of the app label to String,
    // is caught below and only printed, so no notification appears.
    try {

      String packageName;
      String title =
          (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
      packageName = context.getApplicationInfo().packageName;
      Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      NotificationCompat.Builder notBuilder =
          new NotificationCompat.Builder(context).setSmallIcon(context.getApplicationInfo().icon).setSound(soundUri)
              .setWhen(System.currentTimeMillis()).setAutoCancel(true);
      Intent mIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
      // NOTIFICATION_ID also serves as the request code; with FLAG_UPDATE_CURRENT a repeat push
      // reuses the same pending intent and updates it in place.
      PendingIntent contentIntent =
          PendingIntent.getActivity(context, NOTIFICATION_ID, mIntent,
              PendingIntent.FLAG_UPDATE_CURRENT);

      notBuilder.setContentTitle(title);
      notBuilder.setTicker(msg);
      notBuilder.setContentText(msg);
      notBuilder.setContentIntent(contentIntent);
      Notification notification = notBuilder.build();
      notificationManager.notify(NOTIFICATION_ID, notification);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
