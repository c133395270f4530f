// Stand-in for Minecraft's class_3222 (ServerPlayerEntity): game mode, messages through its network
// handler, and copyFrom on respawn (with Fabric API's attachment copying).
package net.minecraft;

import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987; // networkHandler
    private class_1934 gameMode = class_1934.field_9215;

    public class_3222(MinecraftServer server, class_3218 world, UUID uuid, String name) {
        super(world, name);
        method_5826(uuid);
    }

    public boolean method_7336(class_1934 gameMode) {
        this.gameMode = gameMode;
        method_31549().field_7477 = gameMode == class_1934.field_9220;
        method_31549().field_7478 = gameMode == class_1934.field_9220 || gameMode == class_1934.field_9219;
        return true;
    }

    @Override
    public boolean method_68878() { return gameMode == class_1934.field_9220; }
    @Override
    public boolean method_7325() { return gameMode == class_1934.field_9219; }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        field_13987.method_14364(new class_7439(message, overlay));
    }

    // Attachments come along: all of them while alive, only the copyOnDeath ones after death
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        oldPlayer.attachments.forEach((type, value) -> {
            if (alive || ((AttachmentType<?>) type).copyOnDeath())
                attachments.put(type, value);
        });
    }
}
