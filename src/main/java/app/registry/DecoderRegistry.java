/*
 * Keeps decoder entries grouped into named buckets, with keys giving the order in which buckets
 * are searched. register appends to a bucket; on a bucket's first use it creates the bucket and
 * puts its name last. Lookups walk the buckets in that order and filter entries by class
 * compatibility. reorder changes only the order of keys, never the entries, and all public methods
 * synchronize on the registry.
 */
package app.registry;

import codec.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {

    private final List keys = new ArrayList<>();
    private final Map entriesByKey = new HashMap<>();

    private synchronized List getOrCreateEntries(String key) {
        // A key seen for the first time goes to the end of the search order; repeat registrations
        // leave its position alone.
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List entries = (List) entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList();
            entriesByKey.put(key, entries);
        }
        return entries;
    }


    public synchronized void register(String key, ResourceDecoder decoder, Class dataClass, Class resourceClass) {
        getOrCreateEntries(key).add(new RegistryEntry(dataClass, resourceClass, decoder));
    }

    /**
     * Returns every matching decoder in key order, then in registration order within a key.
     * Duplicates are kept.
     */
    public synchronized List getDecoders(Class dataClass, Class resourceClass) {
        List result = new ArrayList();
        for (String key : (List<String>) keys) {
            List entries = (List) entriesByKey.get(key);
            // reorder can add keys that have never been registered, so a key may have no bucket.
            if (entries == null) {
                continue;
            }

            for (Iterator it = entries.iterator(); it.hasNext(); ) {
                RegistryEntry entry = (RegistryEntry) it.next();
                if (entry.matches(dataClass, resourceClass)) {
                    result.add(entry.decoder);
                }
            }
        }

        return result;
    }

    public synchronized List getResourceClasses(Class dataClass, Class resourceClass) {
        List result = new ArrayList();
        for (String key : (List<String>) keys) {
            List entries = (List) entriesByKey.get(key);
            if (entries == null) {
                continue;
            }

            for (Iterator it = entries.iterator(); it.hasNext(); ) {
                RegistryEntry entry = (RegistryEntry) it.next();
                // Unlike getDecoders, each resource class appears only once, at its first match.
                if (entry.matches(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }

        return result;
    }

    public synchronized void reorder(List keys) {

        List previousKeys = new ArrayList(this.keys);
        this.keys.clear();
        this.keys.addAll(keys);

        Iterator it = previousKeys.iterator();
        while (it.hasNext()) {
            String previousKey = (String) it.next();
            // Here keys is the parameter: previous keys left out of it are appended after it in
            // their old order, so [a, b, c] reordered with [c, x] becomes [c, x, a, b].
            if (!keys.contains(previousKey)) {
                this.keys.add(previousKey);
            }
        }
    }


    private static class RegistryEntry {
        private final Class dataClass;
        final Class resourceClass;
        final ResourceDecoder decoder;

        public RegistryEntry(Class dataClass, Class resourceClass, ResourceDecoder decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * An entry matches when its data class is the queried one or a supertype, and the queried
         * resource class is its resource class or a supertype; an entry for (Object, String)
         * matches a query for (Integer, CharSequence).
         */
        public boolean matches(Class dataClass, Class resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
    
}
