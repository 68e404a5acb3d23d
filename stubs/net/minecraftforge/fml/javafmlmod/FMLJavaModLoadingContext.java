// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraft.core.registries.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext {
    private static final IEventBus MOD_EVENT_BUS = new IEventBus();
    private static boolean loaded;
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    public IEventBus getModEventBus() { return MOD_EVENT_BUS; }
    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        if (loaded) return;
        loaded = true;
        modClass.getConstructor().newInstance();
        // Only these three registries get events here, blocks first, where Forge fires one for
        // every registry.
        for (Object registry : new Object[] {ForgeRegistries.BLOCKS, ForgeRegistries.BLOCK_ENTITY_TYPES, Registries.f_257015_})
            MOD_EVENT_BUS.post(registry);
    }
}
