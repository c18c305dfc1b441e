/*
 * Declares no members, so all its behavior comes from BaseWXEntryActivity.
 */
package com.syridex.english.ertong.wxapi;

import com.syridex.core.wechat.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {

}
