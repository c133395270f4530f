// Stand-in for Minecraft's class_8109 (DamageSources): the sources the mod and the host deal.
package net.minecraft;

/**
 * Builds a new source on every call, where the game reuses single magic and fire sources.
 */
public class class_8109 {
    private static final class_6880<class_8110> MAGIC = new class_6880.class_6883<>(new class_8110("magic"));
    private static final class_6880<class_8110> ON_FIRE = new class_6880.class_6883<>(new class_8110("onFire"), class_8103.field_42246);
    private static final class_6880<class_8110> PLAYER_ATTACK = new class_6880.class_6883<>(new class_8110("player"));

    public class_1282 method_48831() { return new class_1282(MAGIC, null, null); }
    public class_1282 method_48813() { return new class_1282(ON_FIRE, null, null); }
    public class_1282 method_48802(class_1657 attacker) { return new class_1282(PLAYER_ATTACK, attacker, attacker); }
}
