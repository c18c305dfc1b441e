// Xiaomi push SDK stand-in.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TYPE = "type";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof MiPushCommandMessage command) {
            onCommandResult(context, command);
            // This stub passes every command result to onReceiveRegisterResult, unlike the Xiaomi
            // SDK, which calls it only for the register command.
            onReceiveRegisterResult(context, command);
            return;
        }
        switch (String.valueOf(intent.getStringExtra(EXTRA_TYPE))) {
            case "arrived" -> onNotificationMessageArrived(context, (MiPushMessage) message);
            case "clicked" -> onNotificationMessageClicked(context, (MiPushMessage) message);
            default -> onReceivePassThroughMessage(context, (MiPushMessage) message);
        }
    }

    public abstract void onReceivePassThroughMessage(Context context, MiPushMessage message);

    public abstract void onNotificationMessageClicked(Context context, MiPushMessage message);

    public abstract void onNotificationMessageArrived(Context context, MiPushMessage message);

    public abstract void onCommandResult(Context context, MiPushCommandMessage message);

    public abstract void onReceiveRegisterResult(Context context, MiPushCommandMessage message);
}
