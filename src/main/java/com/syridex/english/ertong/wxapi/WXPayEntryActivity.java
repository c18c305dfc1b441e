/*
 * Declares no members, so all its behavior comes from BaseWXPayEntryActivity.
 */
package com.syridex.english.ertong.wxapi;

import com.syridex.core.wechat.BaseWXPayEntryActivity;

public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}
