// Stand-in for NeoForge's mixin service bootstrap: names the stand-in service to sponge-mixin.
package net.neoforged.fml.loading;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class MixinServiceBootstrap implements IMixinServiceBootstrap {
    @Override public String getName() { return "NeoForgeStandIn"; }
    @Override public String getServiceClassName() { return "net.neoforged.fml.loading.MixinService"; }
    @Override public void bootstrap() { }
}
