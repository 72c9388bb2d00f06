/*
 * Checks how a payment result's action string becomes commands and how the values of a setResult
 * call are stored, plus the cashier request's JSON and a small envelope-and-body holder. The first
 * test sets up the context holder before parsing, as the payment flow does.
 */
package com.calvetix.camera;

import static org.junit.Assert.*;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentResultTest {
    @Test
    public void resultActionsAreParsedAndTheTidIsStored() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        com.alipay.sdk.m.s.b.d().a(app); // alipay's context holder, as the pay task sets it
        List<ActionCommand> commands = ActionCommand.parseActions(
                new JSONObject().put("name", "js://wappay;none;loc:setResult('tid', 'k', 'v')"));
        assertEquals(2, commands.size());
        assertEquals("js://wappay", commands.get(0).getAction().a);
        assertNull(commands.get(0).getArgs());
        assertArrayEquals(new String[]{"tid", "k", "v"}, commands.get(1).getArgs());
        ActionCommand.handleTid(commands.get(0)); // 没有括号的段没有参数：什么也不存
        ActionCommand.handleTid(commands.get(1));
        // After handling, the store for this context holds the second and third arguments.
        com.alipay.sdk.m.t.a store = com.alipay.sdk.m.t.a.a(app);
        assertEquals("k", store.d());
        assertEquals("v", store.c());
    }

    @Test
    public void cashierInfoAsksForTheCashierMainPage() throws Exception {
        CashierInfo info = new CashierInfo();
        assertEquals("{\"action\":{\"type\":\"cashier\",\"method\":\"main\"}}", info.a().toString());
        assertFalse(info.c());
        // toJsonObject parses the body text; a body that is not JSON gives null rather than an
        // exception.
        Letter letter = new Letter("e", "{\"k\":\"v\"}");
        assertEquals("e", letter.getEnvelope());
        assertEquals("{\"k\":\"v\"}", letter.getBody());
        assertEquals("v", letter.toJsonObject().getString("k"));
        assertNull(new Letter("e", "not json").toJsonObject());
    }
}
