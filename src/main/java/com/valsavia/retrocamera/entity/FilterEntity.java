/*
 * Describes one filter: a cover resource id, a filter resource id and a VIP flag, all fixed at
 * construction and exposed only through getters.
 */
package com.valsavia.retrocamera.entity;

public class FilterEntity {
    private int coverRes;
    private int filterRes;
    private boolean isVip;

    public FilterEntity(int coverRes, int filterRes, boolean isVip) {
        this.coverRes = coverRes;
        this.filterRes = filterRes;
        this.isVip = isVip;
    }

    public int getCoverRes() {
        return coverRes;
    }

    public int getFilterRes() {
        return filterRes;
    }

    public boolean isVip() {
        return isVip;
    }
}
