// Stand-in for Fabric API's AttachmentType.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.class_2960;

public interface AttachmentType<A> {
    class_2960 identifier();

    Codec<A> persistenceCodec();

    boolean isPersistent();

    boolean copyOnDeath();

    Supplier<A> initializer();
}
