// Stand-in for Aliyun's HTTP DNS SDK (not served here): answers from the system resolver.
package com.alibaba.sdk.android.httpdns;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class HttpDnsService {

    public HTTPDNSResult getHttpDnsResultForHostSync(String host, RequestIpType type) {
        List<String> v4 = new ArrayList<>();
        List<String> v6 = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                (address instanceof Inet6Address ? v6 : v4).add(address.getHostAddress());
            }
        } catch (Exception ignored) {
            // unresolved: empty result, the caller falls back to the system DNS
        }
        return new HTTPDNSResult(host,
                type == RequestIpType.v6 ? new String[0] : v4.toArray(new String[0]),
                type == RequestIpType.v4 ? new String[0] : v6.toArray(new String[0]));
    }

    public String getIpByHostAsync(String host) {
        String[] ips = getHttpDnsResultForHostSync(host, RequestIpType.v4).getIps();
        return ips.length > 0 ? ips[0] : null;
    }

    public String getSessionId() {
        return null;
    }
}
