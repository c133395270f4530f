/*
 * Registers one creative item group under the id elysium:elysium_tab. Its icon is a
 * REINCARNATION_RING stack and its title comes from a translation key. Its contents come from a
 * lambda that adds each of the 44 items ModItems declares: the rings first, then the metal items,
 * then RING_SLOT_ICON. Registration happens in the static initializer of ELYSIUM_TAB, so it runs
 * when the class is first initialized, which a call to registerItemGroups triggers.
 */
package name.modid.registry;

import name.modid.Elysium;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {

    /**
     * The icon is given as a supplier, so its class_1799 is built only when the supplier is
     * invoked, not while this field initializes. ELYSIUM_TAB holds the group that method_10230
     * returns.
     */
    public static final class_1761 ELYSIUM_TAB = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("elysium", "elysium_tab"),
            FabricItemGroup.builder().method_47320(() -> new class_1799(ModItems.REINCARNATION_RING))
                    .method_47321(class_2561.method_43471("itemGroup.elysium.elysium_tab"))
                    .method_47317((displayContext, entries) -> {
                        // The lambda reads ModItems fields only when it runs, and that read
                        // initializes ModItems if nothing has done so yet. Entries are added in
                        // this order: the seven Aetherius rings, the seven Abyssal rings, the
                        // seven Equilibrium rings, then REINCARNATION_RING.
                        entries.method_45421(ModItems.ACOLYTE_RING);
                        entries.method_45421(ModItems.PRIEST_RING);
                        entries.method_45421(ModItems.BISHOP_RING);
                        entries.method_45421(ModItems.CARDINAL_RING);
                        entries.method_45421(ModItems.PROPHET_RING);
                        entries.method_45421(ModItems.CHOSEN_RING);
                        entries.method_45421(ModItems.FATE_RING);
                        entries.method_45421(ModItems.INITIATE_RING);
                        entries.method_45421(ModItems.ZEALOT_RING);
                        entries.method_45421(ModItems.WARLOCK_RING);
                        entries.method_45421(ModItems.HARBINGER_RING);
                        entries.method_45421(ModItems.HERETIC_RING);
                        entries.method_45421(ModItems.USURPER_RING);
                        entries.method_45421(ModItems.ENTROPY_RING);
                        entries.method_45421(ModItems.SEEKER_RING);
                        entries.method_45421(ModItems.ARBITER_RING);
                        entries.method_45421(ModItems.JUDGE_RING);
                        entries.method_45421(ModItems.WARDEN_RING);
                        entries.method_45421(ModItems.INQUISITOR_RING);
                        entries.method_45421(ModItems.CATALYST_RING);
                        entries.method_45421(ModItems.WATCHER_RING);
                        entries.method_45421(ModItems.REINCARNATION_RING);
                        // The 21 metal items follow in the same three runs in which ModItems
                        // declares them: eight, then seven, then six.
                        entries.method_45421(ModItems.SUNMETAL_INGOT);
                        entries.method_45421(ModItems.ILLUMITE_INGOT);
                        entries.method_45421(ModItems.CELESTIUM_INGOT);
                        entries.method_45421(ModItems.SERAPH_STEEL);
                        entries.method_45421(ModItems.DIVINITY_INGOT);
                        entries.method_45421(ModItems.ETERNIUM_INGOT);
                        entries.method_45421(ModItems.OMNISTEEL_INGOT);
                        entries.method_45421(ModItems.VOIDSTEEL_INGOT);
                        entries.method_45421(ModItems.UMBRALIUM_INGOT);
                        entries.method_45421(ModItems.OBSIDITE_INGOT);
                        entries.method_45421(ModItems.DREADIRON_INGOT);
                        entries.method_45421(ModItems.ABYSSALITE_INGOT);
                        entries.method_45421(ModItems.NIHILIUM_INGOT);
                        entries.method_45421(ModItems.SINGULARITY_INGOT);
                        entries.method_45421(ModItems.VERIDIUM_INGOT);
                        entries.method_45421(ModItems.TERRA_STEEL);
                        entries.method_45421(ModItems.HARMONITE_INGOT);
                        entries.method_45421(ModItems.AEQUILIBRIUM_INGOT);
                        entries.method_45421(ModItems.COSMOLITE_INGOT);
                        entries.method_45421(ModItems.QUANTIUM_INGOT);
                        entries.method_45421(ModItems.UNIVERSAL_INGOT);
                        // RING_SLOT_ICON is a plain class_1792, but it is still added here, so it
                        // is listed in the tab like the other items.
                        entries.method_45421(ModItems.RING_SLOT_ICON);
                    }).method_47324());

    /**
     * The body only logs. The call matters because invoking a static method initializes
     * ModItemGroups, and that runs the ELYSIUM_TAB registration above once per class
     * initialization.
     */
    public static void registerItemGroups() {
        Elysium.LOGGER.info("Registering Item Groups for elysium");
    }
}
