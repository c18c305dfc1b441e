/*
 * Records what the push-service callbacks report into private fields of this receiver. The three
 * message callbacks follow one pattern: each stores d() in messageId, then saves a non-empty g()
 * as topic or, failing that, a non-empty e() as alias. Command results are matched by command name
 * and applied only when c() is zero. The first and second arguments then fill regId, alias, topic
 * or the accept-time fields, so each field holds whatever the latest successful callback wrote.
 */
package com.syridex.english.ertong.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xiaomi.mipush.sdk.d_2;

import java.util.List;

/**
 * 接收小米推送的回调，记录消息 ID、注册 ID、别名、订阅主题和接收时间段。
 */
public class MessageReceiver extends PushMessageReceiver {
    private String appId;
    private String appKey;
    private String regId;
    private String alias;
    private String topic;
    private long lastTimestamp = -1;
    private String acceptStartTime;
    private String acceptEndTime;
    private String messageId;


    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        messageId = message.d();
        // A non-empty g() takes precedence, and e() is checked only when g() is null or empty, so
        // a message carrying both leaves alias unchanged.
        if (!TextUtils.isEmpty(message.g())) {
            topic = message.g();
        } else if (!TextUtils.isEmpty(message.e())) {
            alias = message.e();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        messageId = message.d();
        if (!TextUtils.isEmpty(message.g())) {
            topic = message.g();
        } else if (!TextUtils.isEmpty(message.e())) {
            alias = message.e();
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        messageId = message.d();
        if (!TextUtils.isEmpty(message.g())) {
            topic = message.g();
        } else if (!TextUtils.isEmpty(message.e())) {
            alias = message.e();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.a();
        List<String> arguments = message.b();
        // A null or short argument list gives null instead of throwing; for example, a one-element
        // list sets cmdArg1 and leaves cmdArg2 null.
        String cmdArg1 = (arguments != null && arguments.size() > 0) ? arguments.get(0) : null;
        String cmdArg2 = (arguments != null && arguments.size() > 1) ? arguments.get(1) : null;
        if ("register".equals(command)) {
            // Every branch applies its argument only when c() is 0L, and any other value leaves
            // the fields as they were.
            if (message.c() == 0L) {
                regId = cmdArg1;
                d_2.f(context, "未登录", null);
            }
        } else if ("set-alias".equals(command)) {
            if (message.c() == 0L) {
                alias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.c() == 0L) {
                alias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.c() == 0L) {
                topic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.c() == 0L) {
                topic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            // Only accept-time uses both arguments, so a one-element list sets acceptStartTime and
            // clears acceptEndTime to null.
            if (message.c() == 0L) {
                acceptStartTime = cmdArg1;
                acceptEndTime = cmdArg2;
            }
        }

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Repeats the register branch of onCommandResult without the d_2.f call, so regId is
        // written by whichever of the two callbacks arrives.
        String command = message.a();
        List<String> arguments = message.b();
        String cmdArg1 = (arguments != null && arguments.size() > 0) ? arguments.get(0) : null;
        if ("register".equals(command)) {
            if (message.c() == 0L) {
                regId = cmdArg1;
            }
        }
    }
}
