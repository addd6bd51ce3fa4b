// Stand-in for Umeng share (not served here): a WeChat mini program (its web fallback URL) to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public UMMin(String url) {
        super(url);
    }
}
