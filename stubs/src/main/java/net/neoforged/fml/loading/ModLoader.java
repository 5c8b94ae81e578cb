// Stand-in for NeoForge's mod loader: boots the host content, constructs the @Mod class and fires its start events.
package net.neoforged.fml.loading;

import dev.architectury.platform.Platform;
import dev.architectury.registry.registries.RegistrySupplier;
import dev.architectury.utils.Env;

import io.github.Memoires.mysticism.registry.item.MysticismMobDropItems;
import io.github.Memoires.mysticism.registry.race.MysticismRaces;
import io.github.Memoires.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.Memoires.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.impl.RaceStorage;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import io.github.manasmods.tensura.config.ReincarnationConfig;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import io.github.manasmods.tensura.registry.item.TensuraConsumableItems;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.skill.SpiritualMagics;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class ModLoader {
    private static final Class<?>[] HOST_CONTENT = {Attributes.class, TensuraAttributes.class, TensuraRaces.class, MysticismRaces.class,
        ExtraSkills.class, IntrinsicSkills.class, ResistanceSkills.class, UniqueSkills.class, SpiritualMagics.class, ExtraMysticismSkills.class,
        IntrinsicMysticismSkills.class, TensuraMobDropItems.class, TensuraConsumableItems.class, MysticismMobDropItems.class,
        TensuraEntityTypes.class, TensuraSoundEvents.class};
    private static IEventBus modBus;

    /** Loads the mod as NeoForge does: host content and configs, the mod's constructor, then registries and storages. */
    public static synchronized void load(Env side, Path configFolder) throws Exception {
        if (modBus != null) return;
        Platform.setEnvironment(side);
        ConfigRegistry.setConfigFolder(configFolder);
        ConfigRegistry.registerConfig(new ReincarnationConfig());
        for (Class<?> content : HOST_CONTENT) MethodHandles.lookup().ensureInitialized(content);
        RaceStorage.init();
        SkillStorage.init();
        TensuraStorages.init();
        modBus = BusBuilder.builder().build();
        Class<?> entry = findModClass();
        Constructor<?> constructor = entry.getConstructors()[0];
        // Only a no-argument constructor or one taking the mod bus is handled, where NeoForge also
        // injects the mod container and the dist, in any order.
        if (constructor.getParameterCount() == 1) constructor.newInstance(modBus);
        else constructor.newInstance();
        modBus.start();
        RegistrySupplier.registerPending();
        StorageManager.registerStorages();
    }

    /** The data run: every provider the mod adds writes its files under the output folder. */
    public static void runData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true, true));
        generator.run();
    }

    /** The class annotated @Mod with the id that META-INF/neoforge.mods.toml names, found beside that file. */
    private static Class<?> findModClass() throws Exception {
        URL toml = Resources.modsToml();
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Resources.read(toml));
        if (!id.find()) throw new IllegalStateException("No modId in " + toml);
        String root = toml.toString().substring(0, toml.toString().length() - Resources.MODS_TOML.length());
        for (URL url : Resources.find("", ".class")) {
            if (!url.toString().startsWith(root)) continue;
            try (InputStream in = url.openStream()) {
                String[] found = new String[1];
                new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (!descriptor.equals("L" + Mod.class.getName().replace('.', '/') + ";")) return null;
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override public void visit(String name, Object value) { if (id.group(1).equals(value)) found[0] = name; }
                        };
                    }
                }, ClassReader.SKIP_CODE);
                if (found[0] != null) return Class.forName(url.toString().substring(root.length()).replace(".class", "").replace('/', '.'));
            }
        }
        throw new IllegalStateException("No @Mod(\"" + id.group(1) + "\") class found");
    }
}
