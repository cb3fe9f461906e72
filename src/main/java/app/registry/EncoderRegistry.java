package app.registry;

import codec.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the {@link Encoder}s registered for data classes.
 */
public class EncoderRegistry {
    /**
     * Entries are searched in insertion order.
     */
    private final List encoders = new ArrayList();

    /**
     * Adds a new entry for the given class.
     *
     * @param dataClass The type of data the entry is registered for.
     * @param encoder   The entry to return for that data.
     */
    public synchronized void add(Class dataClass, Encoder encoder) {
        // Duplicates are not checked, and a second entry for the same class is never returned.
        encoders.add(new EncoderEntry(dataClass, encoder));
    }

    /**
     * Returns the first registered {@link Encoder} whose class is assignable from the given one.
     *
     * @param dataClass The type of data to look up.
     * @return Returns The corresponding {@link Encoder} or {@code null} if none exists.
     */
    public synchronized Encoder find(Class dataClass) {
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry encoder = (EncoderEntry) encoders.get(i);
            if (encoder.handles(dataClass)) {
                return encoder.encoder;
            }
        }
        return null;
    }

    private static final class EncoderEntry {
        private final Class dataClass;
        final Encoder encoder;

        EncoderEntry(Class dataClass,  Encoder encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(Class dataClass) {
            // Matches the registered class itself and any subclass of it.
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
