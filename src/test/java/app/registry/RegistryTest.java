/*
 * Checks four registry types through their public calls. DecoderRegistry lists decoders grouped by
 * key in the order keys were first registered, filtered by data class and resource class, and
 * reorder moves named keys to the front; EncoderRegistry returns the first entry whose class is
 * the asked class or a superclass of it; LoadPathCache tells a stored null apart from a miss;
 * ClassPairCache keys on an ordered pair of classes.
 */
package app.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import codec.Encoder;
import codec.ResourceDecoder;
import load.LoadPath;

public class RegistryTest {

    /**
     * Empty anonymous decoders: only their identity matters, since the asserts compare which
     * instances come back and in what order.
     */
    private final ResourceDecoder first = new ResourceDecoder() { };
    private final ResourceDecoder second = new ResourceDecoder() { };
    private final ResourceDecoder third = new ResourceDecoder() { };

    @Test
    public void decoderRegistryListsByKeyOrderAndReordersKeys() {
        DecoderRegistry registry = new DecoderRegistry();
        registry.register("a", first, Object.class, Integer.class);
        registry.register("b", second, CharSequence.class, String.class);
        // A second entry under key "a"; results keep the decoders of one key together even though
        // "b" was registered in between.
        registry.register("a", third, Number.class, Integer.class);
        // The same registration repeated shows up twice below, so duplicates are kept rather than
        // merged.
        registry.register("b", second, CharSequence.class, String.class);

        // String data matches first (Object) and second (CharSequence) but not third (Number), and
        // both Integer and String resources fit Object.
        assertEquals(Arrays.asList(first, second, second), registry.getDecoders(String.class, Object.class));
        // Integer data fits first's Object and third's Number but not CharSequence, and Integer as
        // a resource fits Number.
        assertEquals(Arrays.asList(first, third), registry.getDecoders(Integer.class, Number.class));
        // Each resource class comes back once, in the order its decoders are listed, even though
        // String has two matching entries.
        assertEquals(Arrays.asList(Integer.class, String.class), registry.getResourceClasses(String.class, Object.class));
        // No registered resource class fits Long, so the result is an empty list, not null.
        assertEquals(Collections.emptyList(), registry.getDecoders(String.class, Long.class));

        // "b" moves to the front, the unregistered "x" changes nothing, and "a" keeps its place
        // after the named keys.
        registry.reorder(Arrays.asList("b", "x"));
        assertEquals(Arrays.asList(second, second, first), registry.getDecoders(String.class, Object.class));
        assertEquals(Arrays.asList(String.class, Integer.class), registry.getResourceClasses(String.class, Object.class));
    }

    @Test
    public void encoderRegistryFindsTheFirstEntryForTheClassOrASuperclass() {
        Encoder numbers = new Encoder() { };
        Encoder integers = new Encoder() { };
        EncoderRegistry registry = new EncoderRegistry();
        registry.add(Number.class, numbers);
        registry.add(Integer.class, integers);

        // Number's entry was added first and Number is a superclass of Integer, so it wins over
        // the exact Integer entry added later.
        assertSame(numbers, registry.find(Integer.class));
        // Neither String nor any of its superclasses has an entry, giving null.
        assertNull(registry.find(String.class));
    }

    @Test
    public void loadPathCacheTellsAHitFromAMissAndACachedNull() {
        LoadPathCache cache = new LoadPathCache();
        // Built with an empty decode-path list and a null pool; only its identity is asserted.
        LoadPath path = new LoadPath(String.class, Object.class, Object.class, Collections.emptyList(), null);
        cache.put(String.class, Object.class, Integer.class, path);
        // Storing null records that no path exists for these three classes.
        cache.put(Long.class, Object.class, Integer.class, null);

        assertSame(path, cache.get(String.class, Object.class, Integer.class));
        // Read a second time to show a hit returns the same instance on repeated lookups.
        assertSame(path, cache.get(String.class, Object.class, Integer.class));
        // The same classes in another order form a different key, so this is a miss and returns
        // null.
        assertNull(cache.get(String.class, Integer.class, Object.class));
        // The stored null comes back as a result isEmptyResult accepts, while a real path is
        // refused by it.
        assertTrue(cache.isEmptyResult(cache.get(Long.class, Object.class, Integer.class)));
        assertEquals(false, cache.isEmptyResult(path));
    }

    @Test
    public void classPairCacheKeysOnBothClassesInOrder() {
        ClassPairCache cache = new ClassPairCache();
        List paths = Collections.singletonList("path");
        cache.put(String.class, Integer.class, paths);

        assertSame(paths, cache.get(String.class, Integer.class));
        // Reversed order misses, so the cache key is the ordered pair.
        assertNull(cache.get(Integer.class, String.class));
        assertSame(paths, cache.get(String.class, Integer.class));
    }
}
