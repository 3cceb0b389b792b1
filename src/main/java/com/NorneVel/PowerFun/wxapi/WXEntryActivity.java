/*
 * Receives WeChat SDK callbacks in a short-lived activity and forwards authorization-login results
 * to Unity. onCreate passes the launching intent to the shared WeChatController.api, which calls
 * back into onResp; that sends a "true;code" or "false;reason" string to LoginPanel's
 * OnMobileWxLoginResp, then closes the activity.
 */
package com.NorneVel.PowerFun.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.unity3d.player.UnityPlayer;
import com.unityplugins.wechatshare.WeChatController;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the SDK does not accept the intent, no callback follows, so the activity closes
            // immediately.
            if (!WeChatController.api.handleIntent(getIntent(), this)) {
                this.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    // Unity需将resp的回调SendMessage到"LoginPanel" （“LoginPanel”这个GameObject上）
    // 在当前的Unity库中暂时只实现了"授权登录"的回调
    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                UnityPlayer.UnitySendMessage("LoginPanel", "OnMobileWxLoginResp", "false;User refusal of authorisation");
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                UnityPlayer.UnitySendMessage("LoginPanel", "OnMobileWxLoginResp", "false;User deauthorisation");
                break;

            case BaseResp.ErrCode.ERR_OK:
                if (resp instanceof SendAuth.Resp) {
                    // Success is reported only for auth responses, e.g. code abc becomes
                    // "true;abc".
                    UnityPlayer.UnitySendMessage("LoginPanel", "OnMobileWxLoginResp", "true;" + ((SendAuth.Resp) resp).code);
                }
                break;

            default:
                if (resp instanceof SendAuth.Resp) {
                    // The raw numeric error code follows "false;Error ".
                    UnityPlayer.UnitySendMessage("LoginPanel", "OnMobileWxLoginResp", "false;Error " + resp.errCode);
                }
                break;
        }
        // Every response finishes the activity, whatever the error code.
        this.finish();
    }
}
