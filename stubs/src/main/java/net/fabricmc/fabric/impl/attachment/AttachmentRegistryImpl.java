// Stand-in for Fabric API's AttachmentRegistryImpl: the registered attachment types by id.
package net.fabricmc.fabric.impl.attachment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2960;

public final class AttachmentRegistryImpl {
    private static final Map<class_2960, AttachmentType<?>> TYPES = new HashMap<>();

    public static AttachmentType<?> get(class_2960 id) { return TYPES.get(id); }

    public static <A> AttachmentType<A> create(class_2960 id, Consumer<AttachmentRegistry.Builder<A>> consumer) {
        BuilderImpl<A> builder = new BuilderImpl<>();
        consumer.accept(builder);
        return builder.buildAndRegister(id);
    }

    private static final class BuilderImpl<A> implements AttachmentRegistry.Builder<A> {
        private Codec<A> codec;
        private boolean copyOnDeath;
        private Supplier<A> initializer;

        public AttachmentRegistry.Builder<A> persistent(Codec<A> codec) {
            this.codec = codec;
            return this;
        }

        public AttachmentRegistry.Builder<A> copyOnDeath() {
            this.copyOnDeath = true;
            return this;
        }

        public AttachmentRegistry.Builder<A> initializer(Supplier<A> initializer) {
            this.initializer = initializer;
            return this;
        }

        public AttachmentType<A> buildAndRegister(class_2960 id) {
            AttachmentType<A> type = new TypeImpl<>(id, codec, copyOnDeath, initializer);
            if (TYPES.putIfAbsent(id, type) != null)
                throw new IllegalArgumentException("Attachment type " + id + " is already registered");
            return type;
        }
    }

    private record TypeImpl<A>(class_2960 identifier, Codec<A> persistenceCodec, boolean copyOnDeath,
            Supplier<A> initializer) implements AttachmentType<A> {
        public boolean isPersistent() { return persistenceCodec != null; }
    }
}
