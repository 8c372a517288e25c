/*
 * Lazily made, process-wide holder for the core's settings and login state, read by the HTTP,
 * login and sync code. The token is volatile, so a token set on one thread is seen by the others.
 * The info map synchronizes each single put and get. The remaining fields are plain fields with
 * accessors.
 */
package com.linklib.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The core's settings and the user's login state; logged in while a token is held.
 */
public final class UsrInfo {
    public static UsrInfo instance;

    /**
     * putInfo overwrites an existing key; login reads APP_HARDWARE and SYSTEM_VERSION from this
     * map, and SyncTask writes the keys of its answer into it.
     */
    private final Map<String, String> info = Collections.synchronizedMap(new HashMap<>());
    private volatile String token;
    /**
     * Joined to paths such as /login and /sync by plain string concatenation, with no separator
     * handling.
     */
    private String innerHost;
    private int devType;
    private String providerStr;
    private String contentTAG;
    private boolean showTips;
    private boolean manuallyLogin;
    private boolean autoRegMode;

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized UsrInfo Ins() {
        if (instance == null)
            instance = new UsrInfo();
        return instance;
    }

    public boolean isLoginOK() {
        // A null or empty token counts as logged out, e.g. after setToken("") this returns false.
        return token != null && !token.isEmpty();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void putInfo(String key, String value) {
        info.put(key, value);
    }

    public String getInfo(String key) {
        return info.get(key);
    }

    public String getInnerHost() {
        return innerHost;
    }

    public void setInnerHost(String innerHost) {
        this.innerHost = innerHost;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getProviderStr() {
        return providerStr;
    }

    public void setProviderStr(String providerStr) {
        this.providerStr = providerStr;
    }

    public String getContentTAG() {
        return contentTAG;
    }

    public void setContentTAG(String contentTAG) {
        this.contentTAG = contentTAG;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public void setManuallyLogin(boolean manuallyLogin) {
        this.manuallyLogin = manuallyLogin;
    }

    public void setAutoRegMode(boolean autoRegMode) {
        this.autoRegMode = autoRegMode;
    }
}
