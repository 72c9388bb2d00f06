// Stand-in for the maker's second web page entry: opens the in-app viewer WebHtmlActivity with its title shown.
package android.app.ui;

import android.app.Activity;

public class WebHtmlUI {
    public static void start(Activity activity, String title, String url) {
        WebHtmlActivity.start(activity, true, title, url);
    }
}
