/*
 * onCreate lets the WeChat SDK parse the launching intent; handleIntent calls onReq or onResp
 * before it returns, and they fill the extras bundle that the broadcast then carries.
 */
package com.syridex.core.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Hands what WeChat sends to the app as an ACTION broadcast, then finishes. */
public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String ACTION = "com.syridex.core.wechat.RESULT";
    /**
     * Filled by onReq or onResp during handleIntent and sent as the broadcast's extras.
     */
    private final Bundle extras = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
            // The broadcast goes out only when handleIntent accepted the intent, and setPackage
            // keeps it inside this app.
            sendBroadcast(new Intent(ACTION).setPackage(getPackageName()).putExtras(extras));
        }
        // The activity finishes whether or not a result was handed on.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        req.toBundle(extras);
    }

    @Override
    public void onResp(BaseResp resp) {
        resp.toBundle(extras);
    }
}
