// Stand-in for JD Kepler (not served here): extra parameters passed with a JD page (none used).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
