/*
 * Compares its three slots by identity and in order, and hashes them with the 31-multiplier
 * scheme, so two keys are equal exactly when each slot holds the same Class or both hold null. The
 * two-class forms store null as the third class.
 */
package util;

/**
 * A map key over two or three classes; set re-keys a pooled instance.
 */
public class ClassKey {
    private Class first;
    private Class second;
    private Class third;

    public ClassKey() {
    }

    public ClassKey(Class first, Class second) {
        set(first, second);
    }

    public ClassKey(Class first, Class second, Class third) {
        set(first, second, third);
    }

    public void set(Class first, Class second) {
        set(first, second, null);
    }

    /**
     * A key re-set after it has been stored in a hash map keeps its old bucket while now hashing
     * elsewhere, so lookups stop finding it.
     */
    public void set(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClassKey)) {
            return false;
        }
        ClassKey other = (ClassKey) o;
        return first == other.first && second == other.second && third == other.third;
    }

    @Override
    public int hashCode() {
        // Example: first A, second B, third null gives (31*hA + hB)*31 + 0; swapping A and B makes
        // an unequal key, so order matters.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }
}
