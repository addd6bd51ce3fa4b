// Stand-in for HMS Scan Kit (not served here): options for decoding a picture.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    /** The input is a still photo (decoded more thoroughly). */
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
