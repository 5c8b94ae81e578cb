// Stand-in for the game: starts a world with the mod loaded and plays it from console lines.
package net.minecraft.server;

import com.google.gson.Gson;
import com.mojang.authlib.GameProfile;

import dev.architectury.utils.Env;

import io.github.Memoires.mysticism.registry.dimension.MysticismDimensions;
import io.github.manasmods.manascore.command.api.CommandRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.client.screen.MainScreen;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.monster.ArchDaemonEntity;
import io.github.manasmods.tensura.menu.ReincarnationMenu;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.ModLoader;
import net.neoforged.fml.loading.Resources;

public final class Main {
    public static final ResourceKey<DamageType> GENERIC = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("generic"));
    private final Path world;
    private final RandomSource random;
    private final MinecraftServer server;
    private final Commands commands = new Commands();

    /** A server of the loaded mod: its levels read back from the world folder, its commands registered. */
    public Main(Path world, long seed) throws Exception {
        this.world = world;
        this.random = RandomSource.create(seed);
        RegistryAccess access = new RegistryAccess();
        Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE);
        damageTypes.register(GENERIC.location(), new DamageType("generic", 0));
        TensuraDamageTypes.ALL.forEach(k -> damageTypes.register(k.location(), new DamageType(k.location().getNamespace() + "." + k.location().getPath(), 0.1F)));
        for (URL url : Resources.find("data/", ".json")) {
            String path = url.toString().substring(url.toString().lastIndexOf("data/") + 5);
            String[] parts = path.split("/");
            // Only JSON files directly inside a damage_type folder are read, so
            // data/tensura/damage_type/fire.json becomes tensura:fire; Minecraft's data loading
            // also takes files in subfolders, which this skips.
            if (parts.length != 3 || !parts[1].equals("damage_type")) continue;
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                damageTypes.register(ResourceLocation.fromNamespaceAndPath(parts[0], parts[2].replace(".json", "")), new Gson().fromJson(reader, DamageType.class));
            }
        }
        access.add(damageTypes);
        server = new MinecraftServer(access, random, List.of(Level.OVERWORLD, Level.NETHER, Level.END, MysticismDimensions.ELEMENTAL_REALM));
        for (ServerLevel level : server.getAllLevels()) load(level.manasCore$getStorages(), levelFile(level));
        CommandRegistry.registerAll(commands, new CommandBuildContext() {});
    }

    /**
     * Minecraft's server Main starts a dedicated server that ticks and saves on its own; this one
     * builds the world, runs each standard-input line in turn until stop or end of input, then
     * saves.
     */
    public static void main(String[] args) throws Exception {
        List<String> options = Arrays.asList(args);
        Path dir = Path.of(option(options, "--dir", "run"));
        ModLoader.load(options.contains("--server") ? Env.SERVER : Env.CLIENT, dir.resolve("config"));
        // Data generation runs from here when --data is given; in Minecraft it has its own entry
        // point, net.minecraft.data.Main.
        if (options.contains("--data")) {
            ModLoader.runData(Path.of(option(options, "--data", "src/generated/resources")));
            return;
        }
        Main game = new Main(dir.resolve("world"), Long.parseLong(option(options, "--seed", String.valueOf(System.nanoTime()))));
        game.server.tell("Game started; type help for the actions.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && game.handle(line)) {
        }
        game.save();
    }

    private static String option(List<String> options, String name, String fallback) {
        int i = options.indexOf(name);
        return i >= 0 && i + 1 < options.size() && !options.get(i + 1).startsWith("--") ? options.get(i + 1) : fallback;
    }

    public MinecraftServer getServer() { return server; }

    public Commands getCommands() { return commands; }

    public CommandSourceStack console() { return new CommandSourceStack(server, server.overworld(), null); }

    /** Runs one console line; false after "stop". */
    public boolean handle(String line) {
        line = line.stripLeading();
        if (line.isBlank() || line.startsWith("#")) return true;
        if (line.startsWith("/")) {
            commands.performCommand(console(), line.strip().substring(1));
            return true;
        }
        String[] a = line.strip().split("\\s+");
        try {
            act(a, line);
        } catch (Exception e) {
            server.tell("Error: " + e);
        }
        return !a[0].equals("stop");
    }

    private void act(String[] a, String line) throws Exception {
        switch (a[0]) {
            case "help" -> server.tell("Actions: join <name> [race], state <name>, race <name> <race>, evolve <name> [race], evolutions <name>, ability <name>, gamemode <name> <mode>, use <name> <item> [ticks], tick [n], learn/train/mastery/toggle <name> <skill> [points], hit <target> <attacker|-> <damage type> <amount>, travel <name> <dimension>, die <name>, summon <entity> [owner], screen <name>, suggest <command>, seed <n>, save, stop, /<command>");
            case "join" -> join(a[1], a.length > 2 ? a[2] : "tensura:human");
            case "state" -> state(player(a[1]));
            case "race" -> ReincarnationMenu.setRace(player(a[1]), race(a[2]), true, false);
            case "evolve" -> {
                ServerPlayer p = player(a[1]);
                ManasRaceInstance current = RaceAPI.getRaceFrom(p).getRace().orElseThrow(() -> new IllegalStateException(a[1] + " has no race"));
                ManasRace next = a.length > 2 ? race(a[2]) : current.getRace().getDefaultEvolution(current, p);
                if (next == null) server.tell(a[1] + " has no evolution");
                else if (RaceHelper.evolveRace(p, next, false, true)) server.tell(a[1] + " evolved into " + next.getName().getString());
            }
            case "evolutions" -> evolutions(player(a[1]));
            case "ability" -> {
                ServerPlayer p = player(a[1]);
                RaceAPI.getRaceFrom(p).getRace().ifPresent(r -> r.getRace().onActivateAbility(r, p));
                server.tell(a[1] + ": mayfly=" + p.getAbilities().mayfly + " flying=" + p.getAbilities().flying);
            }
            case "gamemode" -> player(a[1]).setGameMode(GameType.valueOf(a[2].toUpperCase()));
            case "use" -> use(player(a[1]), BuiltInRegistries.ITEM.get(ResourceLocation.parse(a[2])), a.length > 3 ? Integer.parseInt(a[3]) : -1);
            case "tick" -> {
                // Time moves only through this action; a Minecraft server ticks by itself, twenty
                // times a second.
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) server.tickServer();
            }
            case "learn" -> server.tell(a[1] + (SkillAPI.getSkillsFrom(player(a[1])).learnSkill(skill(a[2])) ? " learned " : " already has ") + a[2]);
            case "train", "mastery", "toggle" -> skillAction(a, player(a[1]), skill(a[2]));
            case "hit" -> {
                LivingEntity attacker = a[2].equals("-") ? null : player(a[2]);
                var type = server.registryAccess().<DamageType>registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse(a[3])));
                float taken = player(a[1]).hurt(new DamageSource(type, attacker), Float.parseFloat(a[4]));
                server.tell(a[1] + " took " + taken + " " + a[3] + " damage");
            }
            case "travel" -> {
                ServerPlayer p = player(a[1]);
                p.changeDimension(server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(a[2]))));
                server.tell(a[1] + " is in " + p.level().dimension().location());
            }
            case "die" -> {
                player(a[1]).die(new DamageSource(server.registryAccess().<DamageType>registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(GENERIC)));
                server.tell(a[1] + " died");
            }
            case "summon" -> summon(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(a[1])), a.length > 2 ? player(a[2]) : null);
            case "screen" -> {
                GuiGraphics graphics = new GuiGraphics();
                new MainScreen(player(a[1])).renderRaceStats(graphics, 0, 0);
                graphics.getDrawn().forEach(d -> server.tell(d.toString()));
            }
            case "suggest" -> server.tell(String.join(" ", commands.suggest(console(), line.substring(line.indexOf(' ') + 1).replaceFirst("^/", ""))));
            case "seed" -> random.setSeed(Long.parseLong(a[1]));
            case "save", "stop" -> {
                save();
                server.tell("Saved the world");
            }
            default -> server.tell("Unknown action " + a[0] + "; type help");
        }
    }

    public ServerPlayer join(String name, String race) throws IOException, ClassNotFoundException {
        ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        server.getPlayerList().getPlayers().add(player);
        server.overworld().addFreshEntity(player);
        if (!load(player.manasCore$getStorages(), playerFile(player))) ReincarnationMenu.setRace(player, race(race), true, false);
        server.tell(name + " joined the game");
        return player;
    }

    public ServerPlayer player(String name) {
        ServerPlayer player = server.getPlayerList().getPlayerByName(name);
        if (player == null) throw new IllegalArgumentException("No player " + name);
        return player;
    }

    private static ManasRace race(String id) {
        ManasRace race = RaceRegistry.RACES.get(ResourceLocation.parse(id));
        if (race == null) throw new IllegalArgumentException("No race " + id);
        return race;
    }

    private static ManasSkill skill(String id) {
        ManasSkill skill = SkillRegistry.SKILLS.get(ResourceLocation.parse(id));
        if (skill == null) throw new IllegalArgumentException("No skill " + id);
        return skill;
    }

    private void state(ServerPlayer p) {
        String name = p.getGameProfile().getName();
        IExistence existence = TensuraStorages.getExistenceFrom(p);
        server.tell(name + ": race " + RaceAPI.getRaceFrom(p).getRace().map(r -> r.getRace().getName().getString() + " (" + r.getRace().getRegistryName() + ")").orElse("none")
            + ", shown name " + (p.getCustomName() == null ? "-" : p.getCustomName().getString()) + ", " + p.level().dimension().location());
        server.tell("  alignment " + existence.getAlignment() + ", magicule " + existence.getMagicule() + ", hero egg " + existence.isHeroEgg() + ", true hero " + existence.isTrueHero()
            + ", demon lord seed " + existence.isDemonLordSeed() + ", true demon lord " + existence.isTrueDemonLord() + ", blessed " + existence.isBlessed());
        server.tell("  flight mayfly=" + p.getAbilities().mayfly + " flying=" + p.getAbilities().flying + ", game mode " + (p.isCreative() ? "CREATIVE" : p.isSpectator() ? "SPECTATOR" : "SURVIVAL"));
        server.tell("  attributes " + p.getAttributes().attributes.values().stream().map(i -> BuiltInRegistries.ATTRIBUTE.getKey(i.getAttribute().value()) + "=" + i.getValue()).collect(Collectors.joining(", ")));
        server.tell("  effects " + p.getActiveEffects().stream().map(e -> String.valueOf(BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect().value()))).collect(Collectors.joining(", ")));
        server.tell("  skills " + SkillAPI.getSkillsFrom(p).getLearnedSkills().stream().map(s -> s.getSkill().getRegistryName().toString()).collect(Collectors.joining(", ")));
        p.manasCore$getStorages().forEach((id, storage) -> {
            if (!id.getNamespace().equals("manascore") && !id.getNamespace().equals("tensura")) {
                CompoundTag tag = new CompoundTag();
                storage.save(tag);
                server.tell("  " + id + " " + tag);
            }
        });
    }

    private void evolutions(ServerPlayer p) {
        ManasRaceInstance current = RaceAPI.getRaceFrom(p).getRace().orElseThrow(() -> new IllegalStateException("No race"));
        for (ManasRace next : current.getRace().getNextEvolutions(current, p)) {
            Map<EvolutionRequirement, Float> requirements = next instanceof TensuraRace t ? t.getEvolutionRequirements(current, p) : Map.of();
            server.tell(next.getName().getString() + " (" + next.getRegistryName() + "): " + requirements.entrySet().stream()
                .map(e -> e.getKey().getDescription().getString() + " " + e.getValue() + "% " + (e.getKey().isMet(p) ? "[met]" : "[not met]")).sorted().collect(Collectors.joining(", ")));
        }
    }

    private void use(ServerPlayer p, Item item, int ticks) {
        ItemStack stack = new ItemStack(item);
        p.awardStat(Stats.ITEM_USED.get(item));
        int duration = item.getUseDuration(stack, p);
        // Item use is settled at once: use is never called and releaseUsing gets the ticks left,
        // so 20 ticks of a 72000-tick use passes 71980 and no count passes 0, where Minecraft
        // calls it when the player lets go.
        if (duration > 0) item.releaseUsing(stack, p.level(), p, duration - (ticks < 0 ? duration : ticks));
        else item.finishUsingItem(stack, p.level(), p);
        server.tell(p.getGameProfile().getName() + " used " + item + " (" + p.getStats().getValue(Stats.ITEM_USED.get(item)) + " uses)");
    }

    private void skillAction(String[] a, ServerPlayer p, ManasSkill skill) {
        Skills skills = SkillAPI.getSkillsFrom(p);
        if (skills.getSkill(skill).isEmpty()) skills.learnSkill(skill);
        ManasSkillInstance instance = skills.getSkill(skill).orElseThrow();
        double points = a.length > 3 ? Double.parseDouble(a[3]) : 1;
        if (a[0].equals("train") && instance instanceof TensuraSkillInstance tensura) {
            double before = tensura.getLearnPoint();
            tensura.addLearnPoint(p, 0, points);
            server.tell(a[1] + " " + a[2] + " learning points " + before + " -> " + tensura.getLearnPoint());
        } else if (a[0].equals("mastery")) {
            double before = instance.getMastery();
            instance.addMasteryPoint(p, points);
            server.tell(a[1] + " " + a[2] + " mastery " + before + " -> " + instance.getMastery());
        } else if (a[0].equals("toggle")) {
            server.tell(a[1] + " " + a[2] + (instance.toggle(p) ? " toggled " + (instance.isToggled() ? "on" : "off") : " cannot be toggled"));
        }
    }

    private void summon(EntityType<?> type, ServerPlayer owner) {
        Entity entity = type.create(owner != null ? owner.level() : server.overworld());
        // Only the arch daemon has finalizeSpawn called here; Minecraft's summon command calls it
        // for every mob it spawns.
        if (entity instanceof ArchDaemonEntity daemon) {
            daemon.setOwner(owner);
            daemon.finalizeSpawn();
        }
        entity.level().addFreshEntity(entity);
        server.tell("Summoned " + type + (entity instanceof ArchDaemonEntity daemon ? " of the " + daemon.getLinage() + " lineage" : "") + " as " + entity.getClass().getSimpleName());
    }

    /** Writes every level's storages and every online player's storages to the world folder. */
    public void save() throws IOException {
        // Saving happens only through the save and stop actions and when input ends; a Minecraft
        // server also autosaves while it runs.
        for (ServerLevel level : server.getAllLevels()) write(level.manasCore$getStorages(), levelFile(level));
        for (ServerPlayer p : server.getPlayerList().getPlayers()) write(p.manasCore$getStorages(), playerFile(p));
    }

    private Path levelFile(ServerLevel level) { return world.resolve("levels/" + level.dimension().location().toString().replace(':', '_') + ".dat"); }

    /**
     * Minecraft keeps player data in playerdata/<uuid>.dat, not players/.
     */
    private Path playerFile(ServerPlayer p) { return world.resolve("players/" + p.getUUID() + ".dat"); }

    private static void write(Map<ResourceLocation, Storage> storages, Path file) throws IOException {
        CompoundTag all = new CompoundTag();
        storages.forEach((id, storage) -> {
            CompoundTag tag = new CompoundTag();
            storage.save(tag);
            all.put(id.toString(), tag);
        });
        Files.createDirectories(file.getParent());
        // The storages are written with Java serialization rather than the gzip-compressed NBT
        // that Minecraft writes to its .dat files.
        try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file))) {
            out.writeObject(all);
        }
    }

    private static boolean load(Map<ResourceLocation, Storage> storages, Path file) throws IOException, ClassNotFoundException {
        if (!Files.exists(file)) return false;
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
            CompoundTag all = (CompoundTag) in.readObject();
            storages.forEach((id, storage) -> {
                if (all.contains(id.toString())) storage.load(all.getCompound(id.toString()));
            });
        }
        return true;
    }
}
