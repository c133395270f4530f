// Stand-in for Minecraft's class_8103 (DamageTypeTags).
package net.minecraft;

public interface class_8103 {
    class_6862<class_8110> field_42246 = class_6862.method_40092(class_5321.method_29180(class_2960.method_60654("damage_type")),
            class_2960.method_60654("is_fire")); // IS_FIRE
}
