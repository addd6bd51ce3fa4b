// Stand-in for OpenInstall (not served here): install/wake-up parameters (channel code and custom data).
package com.fm.openinstall.model;

import java.io.Serializable;

public class AppData implements Serializable {
    private String channel = "";
    private String data = "";

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /** The custom data, usually JSON; "" when none. */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
