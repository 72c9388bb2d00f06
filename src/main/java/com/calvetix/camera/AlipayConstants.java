/*
 * Static, mutable settings for Alipay calls: an encoded public key, the mobile gateway address,
 * and a switch that starts off.
 */
package com.calvetix.camera;

public class AlipayConstants {
//支付宝公钥：
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";

    public static boolean enabled = false;

}
