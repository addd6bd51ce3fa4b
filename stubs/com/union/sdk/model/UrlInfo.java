// Stand-in for the Vipshop union SDK (not served here): a promotion link as the server returns it.
package com.union.sdk.model;

import java.io.Serializable;

public class UrlInfo implements Serializable {
    private String url;
    private String deeplinkUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }
}
