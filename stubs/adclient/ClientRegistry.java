// Stand-in for the ads SDK's client registry (outside code that can't be had here): one instance
// holding the client API.
package adclient;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ClientApi clientApi = new ClientApi();
}
