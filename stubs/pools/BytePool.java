// Stand-in for Glide's byte array pool (outside code that can't be had here): keeps arrays handed
// back and gives them out again.
package pools;

import java.util.ArrayList;
import java.util.List;

public class BytePool {

    private final List<byte[]> arrays = new ArrayList<>();

    /** A pooled array of at least size bytes, or a new one when none fits. */
    public synchronized byte[] get(int size) {
        for (int i = 0; i < arrays.size(); i++) {
            if (arrays.get(i).length >= size) {
                return arrays.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        arrays.add(array);
    }
}
