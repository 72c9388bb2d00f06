// Stand-in for the maker's feedback service: a plain screen under the given title (no feedback service here).
package android.app.ui;

import android.app.Activity;

public class FeedbackUIV2 extends TextPageUI {
    public static void start(Activity activity, String title) {
        open(activity, FeedbackUIV2.class, title, "反馈服务未接入，请通过客服微信或QQ联系我们。");
    }
}
