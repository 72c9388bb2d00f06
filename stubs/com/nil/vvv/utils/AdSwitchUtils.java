// Stand-in for the maker's ad/config switches: configured values (customer-service WeChat/QQ), empty here so callers' fallbacks apply.
package com.nil.vvv.utils;

public class AdSwitchUtils {
    public enum Vs {
        kf_wx, kf_qq;

        public String value = "";
    }
}
