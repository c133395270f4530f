// Stand-in for Minecraft's class_6880 (RegistryEntry) and its Reference: a value with its tags.
package net.minecraft;

import java.util.Set;

public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    final class class_6883<T> implements class_6880<T> {
        private final T value;
        private final Set<class_6862<T>> tags;

        @SafeVarargs
        public class_6883(T value, class_6862<T>... tags) {
            this.value = value;
            // Set.of rejects repeated tags; Minecraft binds tags later.
            this.tags = Set.of(tags);
        }

        @Override
        public T comp_349() { return value; }
        @Override
        public boolean method_40220(class_6862<T> tag) { return tags.contains(tag); }
        @Override
        public String toString() { return "Reference{" + value + "}"; }
    }
}
