/*
 * Mutable holder for request settings: host, path, token and name default to empty strings and
 * timeout to zero until set.
 */
package com.calvetix.camera;

/**
 * 配置
 */
public class RequestConfig {
    /**
     * Host
     */
    public String host="";

    /**
     * Path
     */
    public String path ="";

    /**
     * token
     */
    public String token ="";

    public String name="";

    /**
     * No unit is applied here; the value is stored and returned exactly as callers pass it.
     */
    public  long timeout =0L;


    /**
     * Leaves every field at its default, so setters must run before the values mean anything.
     */
    public RequestConfig() {

    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRetry(long retry) {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPath() {
        return path;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getToken() {
        return token;
    }


}
