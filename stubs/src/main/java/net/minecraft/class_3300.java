// Stand-in for Minecraft's class_3300 (ResourceManager), with ResourceFactory's getResource.
package net.minecraft;

import java.util.Optional;

public interface class_3300 {
    Optional<class_3298> method_14486(class_2960 id);
}
