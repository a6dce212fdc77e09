// Stand-in for the ads SDK's ad request and its builder (outside code that can't be had here):
// carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }
    }
}
