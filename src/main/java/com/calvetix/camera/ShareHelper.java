/*
 * Shares one file: ShareBuilder fills a single ACTION_SEND intent, build hands that same intent to
 * a ShareHelper, and share opens the chooser from the builder's context.
 */
package com.calvetix.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 分享文件：ShareBuilder 组装 ACTION_SEND（类型、EXTRA_STREAM），share() 打开系统分享面板。
 */
public class ShareHelper {
    private final Context context;
    private final Intent intent;

    private ShareHelper(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public void share() {
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static class ShareBuilder {
        private final Context context;
        private final Intent intent = new Intent(Intent.ACTION_SEND);

        public ShareBuilder(Context context) {
            this.context = context;
        }

        public ShareBuilder setType(String type) {
            intent.setType(type);
            return this;
        }

        public ShareBuilder setStream(Uri uri) {
            // The read grant lets the app chosen in the sheet open a content URI it could not
            // otherwise read.
            intent.putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return this;
        }

        /**
         * The intent is passed on, not copied, so builder calls after build still change what
         * share sends.
         */
        public ShareHelper build() {
            return new ShareHelper(context, intent);
        }
    }
}
