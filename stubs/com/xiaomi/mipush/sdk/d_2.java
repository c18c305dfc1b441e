// Xiaomi push SDK and service stand-in: f sets the alias at once.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

public class d_2 {
    public static void f(Context context, String alias, String category) {
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(context.getPackageName()).putExtra(
                PushMessageReceiver.EXTRA_MESSAGE, new MiPushCommandMessage("set-alias", Arrays.asList(alias), 0)));
    }
}
