/*
 * Builds the English ("en_us") translation table for the "trorigins" namespace during data
 * generation. addTranslations runs six private groups, and each group registers key/value pairs
 * through the inherited add method. The protected helpers derive keys from a registry id: they
 * join the namespace, a category word and the id path, with any '/' in the path turned into '.'.
 * One call can therefore write several related keys, such as a name plus its description or title.
 * Because LanguageProvider rejects a key that is added twice, every key across all the groups must
 * be unique.
 */
package io.github.fentato.trorigins.neoforge.data;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.damage.OriginsDamageTypes;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.registry.skill.DragonFactorSkills;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class OriginsLanguageProvider extends LanguageProvider {
    public OriginsLanguageProvider(PackOutput output) {
        // The mod id decides the output location, which is assets/trorigins/lang/en_us.json, and
        // "en_us" is the locale of that file.
        super(output, "trorigins", "en_us");
    }

    @Override
    protected void addTranslations() {
        // The groups share one key space, so a key written here must not appear again in any later
        // group or generation fails.
        this.races();
        this.dragonFactors();
        this.others();
        this.guis();
        this.commands();
        this.skills();
    }



    /**
     * For an id such as trorigins:a/b this writes "trorigins.race.a.b" for the name and
     * "trorigins.race.a.b.description" for the notes.
     */
    protected void addRace(RegistrySupplier<? extends ManasRace> race, String name, String notes) {
        this.add(String.format("%s.race.%s", race.getId().getNamespace(), race.getId().getPath().replace('/', '.')), name);
        this.add(String.format("%s.race.%s.description", race.getId().getNamespace(), race.getId().getPath().replace('/', '.')), notes);
    }

    /**
     * Writes only the bare name key "<ns>.skill.<path>" and nothing else, so this cannot be
     * combined with the other addSkill helpers for the same skill without duplicating that key.
     */
    protected void addSkill(RegistrySupplier<? extends ManasSkill> skill, String name) {
        this.add(String.format("%s.skill.%s", skill.getId().getNamespace(), skill.getId().getPath().replace('/', '.')), name);
    }

    /**
     * Same name key as addSkill plus a sibling ".description" key; both keys use the same dotted
     * path.
     */
    protected void addSkillWithDescription(RegistrySupplier<? extends ManasSkill> skill, String name, String description) {
        this.add(String.format("%s.skill.%s", skill.getId().getNamespace(), skill.getId().getPath().replace('/', '.')), name);
        this.add(String.format("%s.skill.%s.description", skill.getId().getNamespace(), skill.getId().getPath().replace('/', '.')), description);
    }

    /**
     * Same name key as addSkill plus a sibling ".title" key.
     */
    protected void addSkillWithTitle(RegistrySupplier<? extends ManasSkill> skill, String name, String title) {
        this.add(String.format("%s.skill.%s", skill.getId().getNamespace(), skill.getId().getPath().replace('/', '.')), name);
        this.add(String.format("%s.skill.%s.title", skill.getId().getNamespace(), skill.getId().getPath().replace('/', '.')), title);
    }

    /**
     * Writes all three keys (name, ".description", ".title") for one skill in a single call.
     */
    protected void addSkillWithDescriptionAndTitle(RegistrySupplier<? extends ManasSkill> skill, String name, String description, String title) {
        this.add(String.format("%s.skill.%s", skill.getId().getNamespace(), skill.getId().getPath().replace('/', '.')), name);
        this.add(String.format("%s.skill.%s.description", skill.getId().getNamespace(), skill.getId().getPath().replace('/', '.')), description);
        this.add(String.format("%s.skill.%s.title", skill.getId().getNamespace(), skill.getId().getPath().replace('/', '.')), title);
    }

    // Multiple description parts, numbered from 1
    protected void addMultiDescription(RegistrySupplier<? extends ManasSkill> skill, String name, String... descriptions) {
        // The counter starts at 1, so three descriptions produce the keys "description_1",
        // "description_2" and "description_3", and no bare ".description" key is written.
        int i = 1;
        for (String description : descriptions) {
            this.add(String.format("%s.skill.%s.description_%s", skill.getId().getNamespace(), skill.getId().getPath().replace('/', '.'), i), description);
            i++;
        }
    }

    /**
     * The key is taken from the attribute's own description id instead of being built here, so it
     * matches whatever id the attribute reports.
     */
    protected void addAttribute(Holder<Attribute> holder, String name) {
        this.add(holder.value().getDescriptionId(), name);
    }

    /**
     * Each mode becomes "<ns>.skill.mode.<path>.<mode>", and the display text is derived from the
     * mode string by toTitle.
     */
    protected void addSkillModeNames(RegistrySupplier<? extends ManasSkill> skill, String... modes) {
        for (String mode : modes) {
            String key = String.format(
                    "%s.skill.mode.%s.%s",
                    skill.getId().getNamespace(),
                    skill.getId().getPath().replace('/', '.'),
                    mode
            );

            // For example, "dragon_haki" becomes "Dragon Haki" and "fire-breath" becomes "Fire
            // Breath".
            this.add(key, toTitle(mode));
        }
    }

    /**
     * This overload is used when the display text cannot be derived from the mode string: map keys
     * become the key suffix and map values are written unchanged.
     */
    protected void addSkillModeNames(RegistrySupplier<? extends ManasSkill> skill, Map<String, String> modeToDisplay) {
        for (Map.Entry<String, String> entry : modeToDisplay.entrySet()) {
            String key = String.format(
                    "%s.skill.mode.%s.%s",
                    skill.getId().getNamespace(),
                    skill.getId().getPath().replace('/', '.'),
                    entry.getKey()
            );

            this.add(key, entry.getValue());
        }
    }

    /**
     * Turns '_' and '-' into spaces, collapses runs of whitespace and upper-cases the first letter
     * of each word, leaving the rest of the word as it was. For example, "HP_boost" gives "HP
     * Boost".
     */
    private static String toTitle(String s) {
        // Null and "" are returned as given rather than transformed.
        if (s == null || s.isEmpty()) return s;
        String normalized = s.replace('_', ' ').replace('-', ' ').trim();
        String[] parts = normalized.split("\\s+");
        StringBuilder out = new StringBuilder();

        for (int i = 0; i < parts.length; i++) {
            String p = parts[i];
            // After trim, an empty part can only come from an all-blank input: "  " trims to "",
            // which splits to [""], and the result is "".
            if (p.isEmpty()) continue;
            out.append(Character.toUpperCase(p.charAt(0)));
            // The tail of the word is copied without lower-casing, so existing capitals survive.
            if (p.length() > 1) out.append(p.substring(1));
            // This adds a single space between words and none after the last one.
            if (i < parts.length - 1) out.append(' ');
        }
        return out.toString();
    }

    /**
     * Writes "entity.<ns>.<path>" and "item.<ns>.<path>_spawn_egg". For example, a name of "Wyrm"
     * gives the egg text "Wyrm Spawn Egg".
     */
    protected void addEntityAndSpawnEgg(RegistrySupplier<? extends EntityType<?>> entity, String name) {
        String path = entity.getId().getPath().replace('/', '.');
        this.add(String.format("entity.%s.%s", entity.getId().getNamespace(), path), name);
        this.add(String.format("item.%s.%s_spawn_egg", entity.getId().getNamespace(), path), name + " Spawn Egg");
    }

    private void addEffect(MobEffect mobEffect, String name) {
        // The effect must already be in the MOB_EFFECT registry for its key to be found. Unlike
        // the other helpers, this path is used without replacing '/'.
        ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(mobEffect);
        this.add(String.format("effect.%s.%s", id.getNamespace(), id.getPath()), name);
    }

    /**
     * Writes five variants under "death.attack.<msgId>". In vanilla death messages %1$s is the
     * victim, %2$s the attacker and %3$s the held item. For example, a message of "%1$s burned"
     * gives ".player" the text "%1$s burned whilst fighting %2$s".
     */
    protected void addDeathMessage(ResourceKey<DamageType> key, String message, String sourceMessage) {
        this.add("death.attack." + OriginsDamageTypes.getMsgId(key), message);
        this.add("death.attack." + OriginsDamageTypes.getMsgId(key) + ".player", message + " whilst fighting %2$s");
        this.add("death.attack." + OriginsDamageTypes.getMsgId(key) + ".item", message + " whilst fighting %2$s wielding %3$s");
        // The ".source" variants take their text from sourceMessage instead of message.
        this.add("death.attack." + OriginsDamageTypes.getMsgId(key) + ".source", sourceMessage);
        this.add("death.attack." + OriginsDamageTypes.getMsgId(key) + ".source.item", sourceMessage + " using %3$s");
    }

    /**
     * Each race gets a name key and a ".description" key through addRace.
     */
    private void races() {
        addRace(OriginsRaces.TRUE_DRAGON, "True Dragon", "The greatest creation of the Creator God, and the Pillar of Creation.");
        addRace(OriginsRaces.PRIMORDIAL_ARCH_DAEMON, "Primordial Arch Daemon", "One of the progenitor of the daemon race.");
        addRace(OriginsRaces.PRIMORDIAL_DAEMON_LORD, "Primordial Daemon Lord", "One of the progenitor of the daemon race, having now acquired a material body and a name.");
        addRace(OriginsRaces.PRIMORDIAL_DEVIL_LORD, "Primordial Devil Lord", "One of the progenitor of the daemon race, having now acquired a material body, a name, and having achieved Divinity.");
        addRace(OriginsRaces.ORIGIN_ARCH_ANGEL, "Origin Arch Angel", "One of the progenitor of the angel race.");
        addRace(OriginsRaces.CHERUB_OF_ORIGIN, "Cherub of Origin", "One of the progenitor of the angel race, having now acquired a material body and a name.");
        addRace(OriginsRaces.SERAPH_OF_ORIGIN, "Seraph of Origin", "One of the progenitor of the angel race, having now acquired a material body, a name, and having achieved Divinity.");
        addRace(OriginsRaces.MYSTIC_ANGEL_OF_ORIGIN, "Mystic Angel of Origin", "One of the progenitor of the angel race, having been corrupted by the magicules of the World Destroying Dragon.");
    }

    /**
     * This group is kept apart from the dragon factor skills, but it shares their
     * "trorigins.skill." key prefix.
     */
    private void skills() {
        addSkillWithDescription(ExtraOriginsSkills.ADMINISTRATIVE_AUTHORITY, "Administrative Authority", "The intrinsic power given by the Creator God to manipulate the laws of the world as you see fit.");
    }

    private void dragonFactors() {
        addSkillWithDescription(DragonFactorSkills.DRAGON_FACTOR_ABYSS, "Dragon Factor: Abyss", "Your powerful authority over the elements of Darkness and Space as the True Abyss Dragon.");
        addSkillWithDescription(DragonFactorSkills.DRAGON_FACTOR_EARTH, "Dragon Factor: Earth", "Your powerful authority over the element of Earth as the True Earth Dragon.");
        addSkillWithDescription(DragonFactorSkills.DRAGON_FACTOR_FROST, "Dragon Factor: Frost", "Your powerful authority over the element of Water as the True Frost Dragon.");
        addSkillWithDescription(DragonFactorSkills.DRAGON_FACTOR_SCORCH, "Dragon Factor: Scorch", "Your powerful authority over the elements of Flame and Light as the True Scorch Dragon.");
        addSkillWithDescription(DragonFactorSkills.DRAGON_FACTOR_STORM, "Dragon Factor: Storm", "Your powerful authority over the elements of Wind, Water and Space as the True Storm Dragon.");

        // This literal key sits outside the per-skill "mode.<path>.<mode>" pattern that
        // addSkillModeNames builds, so it is not tied to any one skill id.
        this.add("trorigins.skill.mode.default", "Dragon Haki");
    }

    /**
     * These are fixed literal keys, not derived from registry ids, so each must match the key
     * string used where it is looked up.
     */
    private void others() {
        this.add("trorigins.dragon_elements.element.abyss", "Abyss");
        this.add("trorigins.dragon_elements.element.earth", "Earth");
        this.add("trorigins.dragon_elements.element.frost", "Frost");
        this.add("trorigins.dragon_elements.element.scorch", "Scorch");
        this.add("trorigins.dragon_elements.element.star", "Star");
        this.add("trorigins.dragon_elements.element.storm", "Storm");

        // Each birth line takes a single %s argument.
        this.add("trorigins.true_dragon.birth.abyss", "The darkness within the World shivers, %s, the True  Abyss Dragon is born!");
        this.add("trorigins.true_dragon.birth.earth", "The land quakes and cracks, %s, the True Earth Dragon is born!");
        this.add("trorigins.true_dragon.birth.frost", "The cold plains expands and consume new territories, %s, the True Frost Dragon is born!");
        this.add("trorigins.true_dragon.birth.scorch", "The volcanoes erupt and lava flows onto the world, %s, the True Scorch Dragon is born!");
        this.add("trorigins.true_dragon.birth.star", "The sky shakes, the stars shine brightly, %s, the True Star Dragon is born!");
        this.add("trorigins.true_dragon.birth.storm", "The wind howls and whispers, the thunder strikes violently, %s, the True Storm Dragon is born!");
        
        // The keys and display values keep the color words exactly as written.
        this.add("trorigins.demon_colors.color.rouge", "Rouge");
        this.add("trorigins.demon_colors.color.noir", "Noir");
        this.add("trorigins.demon_colors.color.blanc", "Blanc");
        this.add("trorigins.demon_colors.color.violet", "Violet");
        this.add("trorigins.demon_colors.color.jaune", "Jaune");
        this.add("trorigins.demon_colors.color.vert", "Vert");
        this.add("trorigins.demon_colors.color.bleu", "Bleu");

        this.add("trorigins.angel_colors.color.argent", "Argent");
        this.add("trorigins.angel_colors.color.gris", "Gris");
        this.add("trorigins.angel_colors.color.beige", "Beige");
        this.add("trorigins.angel_colors.color.rose", "Rose");
        this.add("trorigins.angel_colors.color.dore", "Doré");
        this.add("trorigins.angel_colors.color.lilas", "Lilas");
        this.add("trorigins.angel_colors.color.emeraude", "Emeraude");
    }

    /**
     * Arguments fill the %s slots in order. In the "added", "already_have" and "removed" messages
     * the first slot is the color or element and the second is the owner.
     */
    private void commands() {
        this.add("trorigins.primordial_color.added", "The color %s is added to the list with %s as owner.");
        this.add("trorigins.primordial_color.already_have", "The color %s is in the list, owned by %s.");
        this.add("trorigins.primordial_color.do_not_have", "%s isn't in the list.");
        this.add("trorigins.primordial_color.removed", "The color %s is removed from the list, previously occupied by %s.");
        this.add("trorigins.primordial_color.list.taken", "List of Colors acquired: %s.");
        // The ".empty" variants take no arguments.
        this.add("trorigins.primordial_color.list.taken.empty", "No Colors are in possession of any Primordial Daemon.");
        this.add("trorigins.primordial_color.list.remain", "List of Colors remaining: %s.");
        this.add("trorigins.primordial_color.list.remain.empty", "No Colors are remaining.");

        // This set mirrors the primordial_color messages key for key, under the
        // "true_dragon_element" prefix.
        this.add("trorigins.true_dragon_element.added", "The element %s is added to the list with %s as owner.");
        this.add("trorigins.true_dragon_element.already_have", "The element %s is in the list, owned by %s.");
        this.add("trorigins.true_dragon_element.do_not_have", "%s isn't in the list.");
        this.add("trorigins.true_dragon_element.removed", "The element %s is removed from the list, previously occupied by %s.");
        this.add("trorigins.true_dragon_element.list.taken", "List of Elements acquired: %s.");
        this.add("trorigins.true_dragon_element.list.taken.empty", "No Elements are in possession of any True Dragon.");
        this.add("trorigins.true_dragon_element.list.remain", "List of Elements remaining: %s.");
        this.add("trorigins.true_dragon_element.list.remain.empty", "No Elements are remaining.");
    }

    /**
     * This group currently holds one menu label.
     */
    private void guis() {
        this.add("trorigins.menu.color", "Color:");
    }
}
