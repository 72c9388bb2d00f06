// Stand-in for the about-page module's style: what the page shows (background colours, icon, version, record number).
package com.valsavia.uiabout.entity;

public class AboutFragmentStyle {
    public int[] bgColors;
    public int topStyle;
    public int appIconRes;
    public String versionStr;
    // 邮箱反馈、机器码等附加展示开关（此替身页面列出全部入口，只保存）
    public boolean showYXFK, showJQM, showZBMS;
    public String beiAnHaoStr;
    public int beiAnHaoStrColor;

    public static class Builder {
        private final AboutFragmentStyle style = new AboutFragmentStyle();

        public Builder setBgColors(int[] colors) { style.bgColors = colors; return this; }

        public Builder setTopStyle(int topStyle) { style.topStyle = topStyle; return this; }

        public Builder setAppIconRes(int res) { style.appIconRes = res; return this; }

        public Builder setVersionStr(String version) { style.versionStr = version; return this; }

        public Builder showYXFK(boolean show) { style.showYXFK = show; return this; }

        public Builder showJQM(boolean show) { style.showJQM = show; return this; }

        public Builder showZBMS(boolean show) { style.showZBMS = show; return this; }

        public Builder setBeiAnHaoStr(String text) { style.beiAnHaoStr = text; return this; }

        public Builder setBeiAnHaoStrColor(int color) { style.beiAnHaoStrColor = color; return this; }

        public AboutFragmentStyle build() { return style; }
    }
}
