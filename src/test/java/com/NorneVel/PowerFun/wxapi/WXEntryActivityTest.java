package com.NorneVel.PowerFun.wxapi;

import static org.junit.Assert.*;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unityplugins.wechatshare.WeChatController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    String answer(int errCode, BaseResp resp) {
        ShadowLog.reset();
        resp.errCode = errCode;
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).get();
        a.onResp(resp);
        assertTrue(a.isFinishing());
        String sent = "";
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("Unity")) sent += i.msg;
        return sent;
    }

    @Test
    public void loginAnswersReachLoginPanel() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c1";
        assertEquals("LoginPanel.OnMobileWxLoginResp(true;c1)", answer(BaseResp.ErrCode.ERR_OK, resp));
        assertEquals("LoginPanel.OnMobileWxLoginResp(false;User refusal of authorisation)", answer(BaseResp.ErrCode.ERR_AUTH_DENIED, resp));
        assertEquals("LoginPanel.OnMobileWxLoginResp(false;User deauthorisation)", answer(BaseResp.ErrCode.ERR_USER_CANCEL, resp));
    }

    @Test
    public void shareAnswerSendsNothingToUnity() {
        assertEquals("", answer(BaseResp.ErrCode.ERR_OK, new SendMessageToWX.Resp()));
    }

    @Test
    public void intentWithoutAnswerFinishes() {
        WeChatController.api = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "wx0");
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).create().get().isFinishing());
    }
}
