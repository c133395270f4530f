// Stand-in for Fabric API's PlayerLookup: the other players in the entity's server world track it.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PlayerLookup {
    public static Collection<class_3222> tracking(class_1297 entity) {
        Collection<class_3222> players = ((class_3218) entity.method_73183()).method_18456();
        players.remove(entity);
        return players;
    }
}
