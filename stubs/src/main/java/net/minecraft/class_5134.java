// Stand-in for Minecraft's class_5134 (EntityAttributes): the attributes the rings use, with vanilla defaults.
package net.minecraft;

import java.util.List;

/**
 * Only seven attributes, each given just a default and no lower or upper bound, unlike the game's
 * clamped attributes.
 */
public class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("max_health", 20.0);
    public static final class_6880<class_1320> field_23721 = register("attack_damage", 2.0);
    public static final class_6880<class_1320> field_23723 = register("attack_speed", 4.0);
    public static final class_6880<class_1320> field_23724 = register("armor", 0.0);
    public static final class_6880<class_1320> field_23725 = register("armor_toughness", 0.0);
    public static final class_6880<class_1320> field_47759 = register("entity_interaction_range", 3.0);
    public static final class_6880<class_1320> field_51581 = register("mining_efficiency", 0.0);
    static final List<class_6880<class_1320>> ALL = List.of(field_23716, field_23721, field_23723, field_23724,
            field_23725, field_47759, field_51581);

    private static class_6880<class_1320> register(String name, double fallback) {
        return new class_6880.class_6883<>(new class_1320("attribute.name." + name, fallback));
    }
}
