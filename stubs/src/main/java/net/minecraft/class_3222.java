// Stand-in for Minecraft's class_3222 (ServerPlayerEntity): messages through its network handler,
// and copyFrom on respawn (with Fabric API's attachment copying).
package net.minecraft;

import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987; // networkHandler

    public class_3222(MinecraftServer server, class_3218 world, UUID uuid, String name) {
        super(world, name);
        method_5826(uuid);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        field_13987.method_14364(new class_7439(message, overlay));
    }

    // Attachments come along: all of them while alive, only the copyOnDeath ones after death
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        // Copies only attachments; Minecraft also carries over inventory, experience and more.
        oldPlayer.attachments.forEach((type, value) -> {
            if (alive || ((AttachmentType<?>) type).copyOnDeath())
                attachments.put(type, value);
        });
    }
}
