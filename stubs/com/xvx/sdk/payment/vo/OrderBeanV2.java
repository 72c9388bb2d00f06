// Stand-in for the maker's billing module: VIP state, always unpaid (no payment in this build; only tests may set `paid`).
package com.xvx.sdk.payment.vo;

public class OrderBeanV2 {
    static boolean paid;

    public static boolean hasPayNoViP() {
        return !paid;
    }
}
