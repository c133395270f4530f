// Stand-in for Minecraft's class_1657 (PlayerEntity): inventory and its screen handler, abilities,
// cooldowns, experience, messages and item drops. Declares the methods the mod's mixins target.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final String name;
    final class_1661 field_7514; // inventory
    public final class_1723 field_7498; // playerScreenHandler
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    public int field_7495; // totalExperience

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        this.field_7514 = new class_1661(this);
        method_5996(class_5134.field_23721).method_6192(1.0);
        this.field_7498 = new class_1723(field_7514, !world.field_9236, this);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.method_7903();
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return super.method_64397(world, source, amount);
    }

    @Override
    protected void method_16078(class_3218 world) {
        // Drops everything without first removing Curse of Vanishing items, which Minecraft's
        // does.
        if (!world.method_64395().method_8355(class_1928.field_19389))
            field_7514.method_7388();
    }

    @Override
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public class_1661 method_31548() { return field_7514; }
    public class_1656 method_31549() { return abilities; }
    public class_1796 method_7357() { return itemCooldownManager; }
    public boolean method_68878() { return abilities.field_7477; }

    public void method_7353(class_2561 message, boolean overlay) {
    }

    // Abilities are read straight from the player here, so there is nothing to send
    public void method_7355() {
    }

    /**
     * Only adds to the total, while Minecraft's also clamps it, adds score and advances level
     * progress.
     */
    public void method_7255(int experience) { field_7495 += experience; }
    @Override
    public class_1799 method_6118(class_1304 slot) { return field_7514.method_5438(inventoryIndex(slot)); }
    @Override
    public void method_5673(class_1304 slot, class_1799 stack) { field_7514.method_5447(inventoryIndex(slot), stack); }

    private int inventoryIndex(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> field_7514.field_7545;
            case field_6171 -> 40;
            default -> 36 + slot.method_5927();
        };
    }

    String name() { return name; }
}
