// Stand-in for the maker's analytics flags: IIB.Um.flag records whether the umeng SDK was set up.
package com.nil.vvv.utils;

public class Mtas {
    public enum IIB {
        Um;

        public boolean flag;
    }
}
