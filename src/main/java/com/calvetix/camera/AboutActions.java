/*
 * Thirteen no-argument callbacks, one per entry of an about screen; AboutFragmentProvider hands
 * out an implementation through getActions.
 */
package com.calvetix.camera;

/**
 * 关于页面各入口的事件
 */
public interface AboutActions {
    void onFeedback();

    void onEmailFeedback();

    void onCopyWechat();

    void onCopyQq();

    void onShareInfo();

    void onShowMachineCode();

    void onPersonalData();

    void onPersonalInfoList();

    void onThirdPartySharing();

    void onUserAgreement();

    void onPrivacyPolicy();

    void onToggleOption();

    void onReserved();
}
