/*
 * Pairs a paper string with a VIP flag, both fixed at construction; note that the constructor
 * takes the paper first.
 */
package com.valsavia.retrocamera.entity;

public class PaperEntity {
    private boolean isVip;
    private String  paper;

    public PaperEntity(String paper, boolean isVip) {
        this.paper = paper;
        this.isVip = isVip;
    }

    public String getPaper() {
        return paper;
    }

    public boolean isVip() {
        return isVip;
    }
}
