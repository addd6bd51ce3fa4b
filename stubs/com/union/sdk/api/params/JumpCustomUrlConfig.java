// Stand-in for the Vipshop union SDK (not served here): a link to open in the Vipshop app.
package com.union.sdk.api.params;

public class JumpCustomUrlConfig {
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
