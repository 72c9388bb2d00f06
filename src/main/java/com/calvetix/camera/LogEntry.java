/*
 * Holds one log record and renders it as a comma-separated line, prefixed with a millisecond
 * timestamp taken when toString is called.
 */
package com.calvetix.camera;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 *日志对象
 */
public final class LogEntry {
    public String tag;
    public String message;
    public String source;
    public String level;
    public String detail;
    public String extra;
    public String trace;
    public  LogEntry (String tag, String message, String source, String level, String detail, String extra, String trace) {
        this.tag = tag;
        this.message = message;
        this.source = source;
        this.level = level;
        this.detail=detail;
        this.extra=extra;
        this.trace=trace;
    }
    @Override
    public final String toString() {
        // Creating the formatter on each call keeps toString free of shared formatter state; the
        // pattern yields 17 digits from year to milliseconds.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer sb = new StringBuffer(sf.format(Calendar.getInstance().getTime())).
                append("," + tag).append("," + message).append("," + source).append("," + level);

        // Detail, extra and trace are each cut to their first 20 characters when longer: a
        // 25-character detail keeps 20, while a 12-character one is appended whole.
        if(!StringUtils.isEmpty(detail, false)&&detail.length()>=20){
            sb.append(","+detail.substring(0,20));
        }else{
            sb.append(","+detail);
        }
        if(!StringUtils.isEmpty(extra, false)&&extra.length()>=20){
            sb.append(","+extra.substring(0,20));
        }else{
            sb.append(","+extra);
        }
        if(!StringUtils.isEmpty(trace, false)&&trace.length()>=20){
            sb.append(","+trace.substring(0,20));
        }else{
            sb.append(","+trace);
        }

        return sb.toString();
    }
}
