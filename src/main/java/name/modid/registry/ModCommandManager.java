/*
 * Command registration hook whose body only writes one info line to the Elysium logger.
 */
package name.modid.registry;

import name.modid.Elysium;

public class ModCommandManager {

    public static void register() {
        Elysium.LOGGER.info("Registering Commands for elysium");
    }
}
