// Stand-in for OpenInstall (not served here): where a share went, for share statistics.
package com.fm.openinstall;

public enum SharePlatform {
    WechatSession, WechatTimeline, QQ, Sina, Other
}
