/*
 * Handles WeChat pay results exactly as the base entry activity does.
 */
package com.syridex.core.wechat;

public class BaseWXPayEntryActivity extends BaseWXEntryActivity {
}
