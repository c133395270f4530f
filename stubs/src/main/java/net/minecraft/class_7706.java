// Stand-in for Minecraft's class_7706 (ItemGroups): registers the survival inventory tab.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40206 = class_5321.method_29179(class_7924.field_44688, class_2960.method_60654("inventory"));

    static {
        class_2378.method_39197(class_7923.field_44687, field_40206,
                new class_1761.class_7913().method_47321(class_2561.method_43471("itemGroup.inventory")).method_47324());
    }
}
