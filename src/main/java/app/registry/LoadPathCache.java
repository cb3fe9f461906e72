package app.registry;

import load.DecodePath;
import load.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import config.Options;
import util.ClassKey;

/**
 * Caches LoadPath results by data, decode-resource and output class. Null results are stored as
 * emptyLoadPath, so a cached "none" differs from a miss, which makes get return null.
 */
public class LoadPathCache {

    private final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();
    // A single lookup key, taken while in use and put back afterwards
    private final AtomicReference keyPool = new AtomicReference();


    // Stored in place of a null result
    private static final LoadPath emptyLoadPath =
            new LoadPath(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new Options(), null)),
                    null);

    private ClassKey takeKey(Class dataClass, Class decodeResourceClass, Class outputResourceClass) {
        // getAndSet(null) hands the pooled key to one thread only; any other thread builds a fresh
        // key.
        ClassKey key = (ClassKey) keyPool.getAndSet(null);
        if (key == null) {
            key = new ClassKey();
        }
        key.set(dataClass, decodeResourceClass, outputResourceClass);
        return key;
    }

    /** Returns {@code true} if the given {@link LoadPath} is the one stored for a null result. */
    public boolean isEmptyResult(LoadPath load) {
        return emptyLoadPath.equals(load);
    }

    /** Gets a cached result if it exists. */
    public LoadPath get(Class dataClass, Class decodeResourceClass, Class outputResourceClass) {
        ClassKey key = takeKey(dataClass, decodeResourceClass, outputResourceClass);
        LoadPath result;
        synchronized (cache) {
            result = (LoadPath) cache.get(key);
        }
        // The lookup key is never stored in the map, so it can go back for reuse. For the same
        // reason, put builds its own key.
        keyPool.set(key);
        return result;
    }

    /** Sets the result for the given classes. */
    public void put(
            Class dataClass,
            Class decodeResourceClass,
            Class transcodeClass,
            LoadPath result) {
        synchronized (cache) {
            cache.put(
                    new ClassKey(dataClass, decodeResourceClass, transcodeClass),
                    result == null ? emptyLoadPath : result);
        }
    }


}
