// Stand-in for HMS Scan Kit (not served here): options for drawing a code bitmap.
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
    /** Quiet-zone width around the code, in modules. */
    public final int margin;

    private HmsBuildBitmapOption(int margin) {
        this.margin = margin;
    }

    public static class Creator {
        private int margin = 1;

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(margin);
        }
    }
}
