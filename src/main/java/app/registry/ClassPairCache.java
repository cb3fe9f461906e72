/*
 * Caches lists under a key built from a resource class and a transcode class, with every map
 * access synchronized on the map. Lookups borrow one shared ClassKey from keyRef and put it back
 * afterwards, while put always stores under a new key.
 */
package app.registry;

import util.ClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassPairCache {

    private final AtomicReference keyRef = new AtomicReference();
    private final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();


    public List get(Class resourceClass, Class transcodeClass) {
        ClassKey key = getKey(resourceClass, transcodeClass);

        List result;

        synchronized (cache) {
            result = (List) cache.get(key);
        }

        keyRef.set(key);

        return result;
    }

    private ClassKey getKey(Class resourceClass, Class transcodeClass) {
        // getAndSet(null) takes the shared key, so a concurrent caller finds null and builds its
        // own instead of mutating this one.
        ClassKey key = (ClassKey) keyRef.getAndSet(null);
        if (key == null) {
            key = new ClassKey(resourceClass, transcodeClass);
        } else {
            key.set(resourceClass, transcodeClass);
        }
        return key;
    }

    public void put(Class resourceClass, Class transcodeClass, List decodePaths) {
        synchronized (cache) {
            cache.put(new ClassKey(resourceClass, transcodeClass), decodePaths);
        }
    }

}
