/*
 * Robolectric tests checking that WXEntryActivity finishes after any WeChat answer, and that login
 * answers reach Unity as "Unity"-tagged log lines. The answer helper drives onResp, and the tests
 * compare its collected text with expected strings.
 */
package com.NorneVel.PowerFun.wxapi;

import static com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.*;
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
        // Clears logs from earlier calls, since each test calls this helper several times.
        ShadowLog.reset();
        resp.errCode = errCode;
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).get();
        a.onResp(resp);
        assertTrue(a.isFinishing());
        // Strips the target prefix and joins all messages, so a successful login yields
        // "(true;c1)".
        return ShadowLog.getLogsForTag("Unity").stream().map(i -> i.msg.replace("LoginPanel.OnMobileWxLoginResp", "")).reduce("", String::concat);
    }

    @Test
    public void loginAnswersReachLoginPanel() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c1";
        assertEquals("(true;c1)", answer(ERR_OK, resp));
        assertEquals("(false;User refusal of authorisation)", answer(ERR_AUTH_DENIED, resp));
        assertEquals("(false;User deauthorisation)", answer(ERR_USER_CANCEL, resp));
        // Codes without their own text are reported by number.
        assertEquals("(false;Error -1)", answer(ERR_COMM, resp));
        // A share answer sends nothing to the login panel.
        assertEquals("", answer(ERR_OK, new SendMessageToWX.Resp()));
    }

    @Test
    public void intentWithoutAnswerFinishes() {
        // Sets the shared api first, as the game would, then creates the activity from an intent
        // carrying no WeChat answer.
        WeChatController.api = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "wx0");
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).create().get().isFinishing());
    }
}
