/*
 * Holds a banner's image resource id, its display name and the Action to run on click; all three
 * are set in the constructor and read only through getters.
 */
package com.valsavia.retrocamera.entity;

import com.calvetix.camera.Action;

public class BannerEntity {
    private int imgRes;
    private String nameStr;
    private Action clickAction;

    public BannerEntity(int imgRes, String nameStr, Action clickAction) {
        this.imgRes = imgRes;
        this.nameStr = nameStr;
        this.clickAction = clickAction;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getNameStr() {
        return nameStr;
    }

    public Action getClickAction() {
        return clickAction;
    }
}
