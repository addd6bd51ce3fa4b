/*
 * Resolves hostnames for OkHttp through an HTTPDNS service, asking for IPv4 and IPv6 addresses in
 * one call and falling back to the system resolver when none come back. The two helpers pass
 * through to the same service and return null when it is null.
 */
package com.rendalia.common.http;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class HttpDnsResolver implements Dns {
   public HttpDnsService httpDnsService;


    public HttpDnsResolver(HttpDnsService httpDnsService){
        this.httpDnsService = httpDnsService;
    }

    @NonNull
    @Override
    public List<InetAddress> lookup(@NonNull String hostname) throws UnknownHostException {
        HTTPDNSResult result = httpDnsService.getHttpDnsResultForHostSync(hostname, RequestIpType.both);
        List<InetAddress> ips = new ArrayList<>();
        try {
            // IPv4 entries go into the list before IPv6 ones.
            if (result.getIps() != null) {
                for (String ip : result.getIps()) {
                    ips.add(InetAddress.getByName(ip));
                }
            }

            if (result.getIpv6s() != null) {
                for (String ip : result.getIpv6s()) {
                    ips.add(InetAddress.getByName(ip));
                }
            }
        } catch (UnknownHostException e) {

        }

        // A string that fails to parse keeps the addresses added before it and skips the rest; an
        // empty list falls through to Dns.SYSTEM.
        if (!ips.isEmpty()) {
            return ips;
        }
        //解析不到时，让okhttp走系统DNS服务
        return Dns.SYSTEM.lookup(hostname);
    }
    //异步获取域名对应的ip
    public String  getIpByHost(String hostname){
        return httpDnsService !=null?httpDnsService.getIpByHostAsync(hostname):null;
    }

    public String getSessionId(){
        return httpDnsService !=null?httpDnsService.getSessionId():null;
    }
}
