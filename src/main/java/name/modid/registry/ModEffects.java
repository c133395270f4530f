/*
 * Effect registration hook whose body only writes one info line to the Elysium logger.
 */
package name.modid.registry;

import name.modid.Elysium;

public class ModEffects {

    public static void registerEffects() {
        Elysium.LOGGER.info("Registering Mod Effects for elysium");
    }
}
