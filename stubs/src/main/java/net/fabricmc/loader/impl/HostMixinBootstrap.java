// Stand-in for Fabric Loader's mixin service bootstrap (MixinServiceKnotBootstrap): names HostMixinService.
package net.fabricmc.loader.impl;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class HostMixinBootstrap implements IMixinServiceBootstrap {
    @Override public String getName() { return "Elysium stand-in"; }
    @Override public String getServiceClassName() { return HostMixinService.class.getName(); }
    @Override public void bootstrap() {}
}
