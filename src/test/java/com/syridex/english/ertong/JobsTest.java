/*
 * Robolectric tests that feed Xiaomi push messages and command results to the app's push receiver
 * as broadcasts, then read that receiver's private fields by reflection to check what it recorded.
 * The WeChat tests launch the entry activities the way the SDK does and check that the response
 * comes back unchanged in the broadcast they send.
 */
package com.syridex.english.ertong;

import static com.xiaomi.mipush.sdk.PushMessageReceiver.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.*;
import android.content.*;
import android.os.*;
import com.syridex.english.ertong.wxapi.*;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xiaomi.mipush.sdk.*;
import java.io.Serializable;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void push(Serializable message, String type) {
        app.sendBroadcast(new Intent(ACTION).putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_TYPE, type));
        // Idling the main looper delivers the broadcast before any field is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void command(String command, long code, String... arguments) {
        push(new MiPushCommandMessage(command, asList(arguments), code), null);
    }

    private Object recorded(String name) {
        // Reads fields by name from the first registered receiver, so the push receiver has to be
        // registered first.
        return getField(shadowOf(app).getRegisteredReceivers().get(0).broadcastReceiver, name);
    }

    @Test
    public void messagesRecordIdAndTopicElseAlias() {
        push(new MiPushMessage("m1", "a1", ""), null);
        push(new MiPushMessage("m2", "a2", "t2"), "arrived");
        push(new MiPushMessage("m3", null, null), "clicked");
        // Expected: the last message's ID is kept; m2's topic t2 is recorded, m1's empty topic
        // leads to its alias a1 being recorded, and m3, which has neither, changes neither field.
        assertEquals(asList("m3", "t2", "a1"), asList(recorded("messageId"), recorded("topic"), recorded("alias")));
    }

    @Test
    public void registerRecordsRegIdAndAliasOnSuccess() {
        command("register", 0, "r1");
        command("register", 1, "r2");
        // Code 1 counts as failure, so r2 is not recorded, and success also sets alias to the
        // literal expected here.
        assertEquals(asList("r1", "未登录"), asList(recorded("regId"), recorded("alias")));
    }

    @Test
    public void commandsRecordAliasTopicAndAcceptTime() {
        command("accept-time", 0, "8:00", "22:00");
        command("unset-alias", 0, "a2");
        command("unsubscibe-topic", 0, "t2");
        command("accept-time", 0, "9:00");
        // The second accept-time has one argument, so the end time is expected to become null
        // rather than stay at 22:00.
        assertEquals(asList("a2", "t2", "9:00", null),
                asList(recorded("alias"), recorded("topic"), recorded("acceptStartTime"), recorded("acceptEndTime")));
    }

    private Bundle handedOn(Class<? extends Activity> entry, BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        // The response is written into the bundle that the SDK's launch carries to the entry
        // activity.
        resp.toBundle(args.bundle = new Bundle());
        MMessageActV2.send(app, args);
        // The token extra lets handleIntent accept the intent, and the activity is expected to be
        // finishing right after create.
        assertTrue(Robolectric.buildActivity(entry, shadowOf(app).getNextStartedActivity()
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")).create().get().isFinishing());
        // Only the first broadcast is read, so each test sends just one.
        return shadowOf(app).getBroadcastIntents().get(0).getExtras();
    }

    @Test
    public void loginCodeIsHandedOn() {
        SendAuth.Resp login = new SendAuth.Resp();
        login.code = "c1";
        assertEquals("c1", new SendAuth.Resp(handedOn(WXEntryActivity.class, login)).code);
    }

    @Test
    public void payResultIsHandedOn() {
        PayResp pay = new PayResp();
        pay.errCode = -2;
        assertEquals(-2, new PayResp(handedOn(WXPayEntryActivity.class, pay)).errCode);
    }
}
