// Stand-in for Minecraft's class_1675 (ProjectileUtil): the entity raycast.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public final class class_1675 {
    // The nearest entity passing the predicate whose box the segment min-max crosses, within maxDistance (squared)
    public static class_3966 method_18075(class_1297 entity, class_243 min, class_243 max, class_238 box,
            Predicate<class_1297> predicate, double maxDistance) {
        class_3966 nearest = null;
        double best = maxDistance;
        for (class_1297 other : entity.method_73183().method_8333(entity, box, predicate)) {
            Optional<class_243> hit = other.method_5829().method_992(min, max);
            if (hit.isPresent() && min.method_1025(hit.get()) < best) {
                best = min.method_1025(hit.get());
                nearest = new class_3966(other, hit.get());
            }
        }
        return nearest;
    }
}
