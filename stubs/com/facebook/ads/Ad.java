// Stand-in for Audience Network's ad type (outside code that can't be had here): a marker.
package com.facebook.ads;

public interface Ad {
}
