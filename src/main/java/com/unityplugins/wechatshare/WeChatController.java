package com.unityplugins.wechatshare;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatController {
    // Set by the game before WeChat opens WXEntryActivity.
    public static IWXAPI api;
}
