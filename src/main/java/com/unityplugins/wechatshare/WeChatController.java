package com.unityplugins.wechatshare;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatController {
    // Set by the game (WXAPIFactory.createWXAPI) before WeChat opens WXEntryActivity.
    public static IWXAPI api;
}
