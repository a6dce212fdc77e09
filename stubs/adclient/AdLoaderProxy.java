// Stand-in for the ads SDK's ad loader proxy (outside code that can't be had here): holds the
// loader that AdLoader loads through.
package adclient;

public class AdLoaderProxy {
    public final NoOpAdLoader loader;

    public AdLoaderProxy(NoOpAdLoader loader) {
        this.loader = loader;
    }
}
