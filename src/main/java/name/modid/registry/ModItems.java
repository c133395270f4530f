/*
 * Creates and registers every item of the mod under the elysium namespace. These are 22 ring items
 * built from their own classes, plus 21 metal items and RING_SLOT_ICON as plain class_1792
 * instances. Each static field calls props to build settings that carry a registry key, constructs
 * the item with those settings, and passes it to registerItem, which registers it under the same
 * id and returns it. Static fields initialize top to bottom, so the items register in declaration
 * order when the class is first initialized. The name string appears twice per field, and both
 * copies are kept equal so the key in the settings names the id the item is registered under.
 */
package name.modid.registry;

import name.modid.Elysium;
import name.modid.item.rings.ReincarnationRing;
import name.modid.item.rings.abyssal.EntropyRing;
import name.modid.item.rings.abyssal.HarbingerRing;
import name.modid.item.rings.abyssal.HereticRing;
import name.modid.item.rings.abyssal.InitiateRing;
import name.modid.item.rings.abyssal.UsurperRing;
import name.modid.item.rings.abyssal.WarlockRing;
import name.modid.item.rings.abyssal.ZealotRing;
import name.modid.item.rings.aetherius.AcolyteRing;
import name.modid.item.rings.aetherius.BishopRing;
import name.modid.item.rings.aetherius.CardinalRing;
import name.modid.item.rings.aetherius.ChosenRing;
import name.modid.item.rings.aetherius.FateRing;
import name.modid.item.rings.aetherius.PriestRing;
import name.modid.item.rings.aetherius.ProphetRing;
import name.modid.item.rings.equilibrium.ArbiterRing;
import name.modid.item.rings.equilibrium.CatalystRing;
import name.modid.item.rings.equilibrium.InquisitorRing;
import name.modid.item.rings.equilibrium.JudgeRing;
import name.modid.item.rings.equilibrium.SeekerRing;
import name.modid.item.rings.equilibrium.WardenRing;
import name.modid.item.rings.equilibrium.WatcherRing;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    /**
     * Builds item settings whose registry key is elysium:<name> in the key space
     * class_7924.field_41197. Because props(...) is evaluated as the constructor argument, the key
     * is already on the settings when the item object is built.
     */
    private static class_1792.class_1793 props(String name) {
        // For name "fate_ring", this id has namespace elysium and path fate_ring, given as two
        // separate arguments.
        class_2960 id = class_2960.method_60655("elysium", name);
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
        // A new settings object is created on every call, so no two items share one.
        return new class_1792.class_1793().method_63686(key);
    }

    /**
     * This field comes first, so RING_SLOT_ICON registers before any ring. It is a plain
     * class_1792 with no subclass behaviour of its own.
     */
    public static final class_1792 RING_SLOT_ICON     = registerItem("ring_slot_icon",     new class_1792(props("ring_slot_icon")));

    // Aetherius
    public static final class_1792 ACOLYTE_RING       = registerItem("acolyte_ring",       new AcolyteRing(props("acolyte_ring")));
    public static final class_1792 PRIEST_RING        = registerItem("priest_ring",        new PriestRing(props("priest_ring")));
    public static final class_1792 BISHOP_RING        = registerItem("bishop_ring",        new BishopRing(props("bishop_ring")));
    public static final class_1792 CARDINAL_RING      = registerItem("cardinal_ring",      new CardinalRing(props("cardinal_ring")));
    public static final class_1792 PROPHET_RING       = registerItem("prophet_ring",       new ProphetRing(props("prophet_ring")));
    public static final class_1792 CHOSEN_RING        = registerItem("chosen_ring",        new ChosenRing(props("chosen_ring")));
    public static final class_1792 FATE_RING          = registerItem("fate_ring",          new FateRing(props("fate_ring")));

    // Abyssal
    public static final class_1792 INITIATE_RING      = registerItem("initiate_ring",      new InitiateRing(props("initiate_ring")));
    public static final class_1792 ZEALOT_RING        = registerItem("zealot_ring",        new ZealotRing(props("zealot_ring")));
    public static final class_1792 WARLOCK_RING       = registerItem("warlock_ring",       new WarlockRing(props("warlock_ring")));
    public static final class_1792 HARBINGER_RING     = registerItem("harbinger_ring",     new HarbingerRing(props("harbinger_ring")));
    public static final class_1792 HERETIC_RING       = registerItem("heretic_ring",       new HereticRing(props("heretic_ring")));
    public static final class_1792 USURPER_RING       = registerItem("usurper_ring",       new UsurperRing(props("usurper_ring")));
    public static final class_1792 ENTROPY_RING       = registerItem("entropy_ring",       new EntropyRing(props("entropy_ring")));

    // Equilibrium
    public static final class_1792 SEEKER_RING        = registerItem("seeker_ring",        new SeekerRing(props("seeker_ring")));
    public static final class_1792 ARBITER_RING       = registerItem("arbiter_ring",       new ArbiterRing(props("arbiter_ring")));
    public static final class_1792 JUDGE_RING         = registerItem("judge_ring",         new JudgeRing(props("judge_ring")));
    public static final class_1792 WARDEN_RING        = registerItem("warden_ring",        new WardenRing(props("warden_ring")));
    public static final class_1792 INQUISITOR_RING    = registerItem("inquisitor_ring",    new InquisitorRing(props("inquisitor_ring")));
    public static final class_1792 CATALYST_RING      = registerItem("catalyst_ring",      new CatalystRing(props("catalyst_ring")));
    public static final class_1792 WATCHER_RING       = registerItem("watcher_ring",       new WatcherRing(props("watcher_ring")));

    /**
     * REINCARNATION_RING registers after all three ring groups and before the metals.
     * ModItemGroups also uses it as the tab icon.
     */
    public static final class_1792 REINCARNATION_RING = registerItem("reincarnation_ring", new ReincarnationRing(props("reincarnation_ring")));

    /**
     * The metal items have no subclass of their own, so they differ from each other only in their
     * id and settings key.
     */
    public static final class_1792 SUNMETAL_INGOT     = registerItem("sunmetal_ingot",     new class_1792(props("sunmetal_ingot")));
    public static final class_1792 ILLUMITE_INGOT     = registerItem("illumite_ingot",     new class_1792(props("illumite_ingot")));
    public static final class_1792 CELESTIUM_INGOT    = registerItem("celestium_ingot",    new class_1792(props("celestium_ingot")));
    public static final class_1792 SERAPH_STEEL       = registerItem("seraph_steel",       new class_1792(props("seraph_steel")));
    public static final class_1792 DIVINITY_INGOT     = registerItem("divinity_ingot",     new class_1792(props("divinity_ingot")));
    public static final class_1792 ETERNIUM_INGOT     = registerItem("eternium_ingot",     new class_1792(props("eternium_ingot")));
    public static final class_1792 OMNISTEEL_INGOT    = registerItem("omnisteel_ingot",    new class_1792(props("omnisteel_ingot")));
    public static final class_1792 VOIDSTEEL_INGOT    = registerItem("voidsteel_ingot",    new class_1792(props("voidsteel_ingot")));

    public static final class_1792 UMBRALIUM_INGOT    = registerItem("umbralium_ingot",    new class_1792(props("umbralium_ingot")));
    public static final class_1792 OBSIDITE_INGOT     = registerItem("obsidite_ingot",     new class_1792(props("obsidite_ingot")));
    public static final class_1792 DREADIRON_INGOT    = registerItem("dreadiron_ingot",    new class_1792(props("dreadiron_ingot")));
    public static final class_1792 ABYSSALITE_INGOT   = registerItem("abyssalite_ingot",   new class_1792(props("abyssalite_ingot")));
    public static final class_1792 NIHILIUM_INGOT     = registerItem("nihilium_ingot",     new class_1792(props("nihilium_ingot")));
    public static final class_1792 SINGULARITY_INGOT  = registerItem("singularity_ingot",  new class_1792(props("singularity_ingot")));
    public static final class_1792 VERIDIUM_INGOT     = registerItem("veridium_ingot",     new class_1792(props("veridium_ingot")));

    public static final class_1792 TERRA_STEEL        = registerItem("terra_steel",        new class_1792(props("terra_steel")));
    public static final class_1792 HARMONITE_INGOT    = registerItem("harmonite_ingot",    new class_1792(props("harmonite_ingot")));
    public static final class_1792 AEQUILIBRIUM_INGOT = registerItem("aequilibrium_ingot", new class_1792(props("aequilibrium_ingot")));
    public static final class_1792 COSMOLITE_INGOT    = registerItem("cosmolite_ingot",    new class_1792(props("cosmolite_ingot")));
    public static final class_1792 QUANTIUM_INGOT     = registerItem("quantium_ingot",     new class_1792(props("quantium_ingot")));
    public static final class_1792 UNIVERSAL_INGOT    = registerItem("universal_ingot",    new class_1792(props("universal_ingot")));

    /**
     * Registers item in class_7923.field_41178 under elysium:<name> and returns it, so each field
     * holds the registered instance. The method is declared after the fields that call it, which
     * is allowed because method calls do not depend on field initialization order.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        // For name "priest_ring" the string is "elysium:priest_ring". That is the same namespace
        // and path props builds separately with method_60655, so the id here matches the key in
        // the item's settings.
        class_2960 id = class_2960.method_60654("elysium:" + name);
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }

    /**
     * The body only logs. Calling it initializes ModItems, which runs every field initializer
     * above and registers all 44 items, unless the class was already initialized, for example by
     * ModItemGroups reading one of its fields.
     */
    public static void registerModItems() {
        Elysium.LOGGER.info("Registering Mod Items for elysium");
    }
}
