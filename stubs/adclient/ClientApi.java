// Stand-in for the ads SDK's client API (outside code that can't be had here): carries nothing.
package adclient;

public class ClientApi {
}
