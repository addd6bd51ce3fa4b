/*
 * Carries the common status fields of a server reply: a numeric code, a timestamp and an optional
 * message, read and written through getters and setters.
 */
package com.rendalia.common.http;

import org.jetbrains.annotations.Nullable;

public class ApiResponse{
    private int code;
    private long timestamp;
    @Nullable
    private String message;

    public final int getCode() {
        return this.code;
    }
    /**
     * Only a code of exactly 1 counts as success; 0, the default before setCode runs, counts as
     * failure.
     */
    public final boolean isSuccess(){
        return this.code == 1;
    }
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }


}
