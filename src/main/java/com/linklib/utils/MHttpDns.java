/*
 * OkHttp Dns that passes every lookup to Dns.SYSTEM, so its results and UnknownHostException are
 * the system's; the context argument is not kept.
 */
package com.linklib.utils;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * Host lookups through the system's resolver.
 */
public final class MHttpDns implements Dns {

    public MHttpDns(Context context) {
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
