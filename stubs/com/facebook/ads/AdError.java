// Stand-in for Audience Network's ad error (outside code that can't be had here): a code and a
// message.
package com.facebook.ads;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** The answer of every load that no test served: code 3, "No fill". */
    public static AdError noFill() {
        // Audience Network's own no-fill error uses code 1001, not 3.
        return new AdError(3, "No fill");
    }

    @Override
    public String toString() {
        return "AdError{code=" + errorCode + ", message=" + errorMessage + "}";
    }
}
