// Stand-in for the ads SDK's adapter creator (outside code that can't be had here): carries
// nothing.
package adinternal;

public class AdapterCreator {
}
