// Stand-in for Umeng share (not served here): a QQ mini program (its web fallback URL) to share.
package com.umeng.socialize.media;

public class UMQQMini extends BaseMediaObject {
    public UMQQMini(String url) {
        super(url);
    }
}
