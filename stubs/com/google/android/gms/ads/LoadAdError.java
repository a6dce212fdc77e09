// Stand-in for the ads SDK's load error (outside code that can't be had here): a code and a
// message.
package com.google.android.gms.ads;

public class LoadAdError {
    /** Error code (3 = no fill). */
    public final int code;
    /** Error message. */
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The answer of every load that no test served: code 3, "No fill". */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill");
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
