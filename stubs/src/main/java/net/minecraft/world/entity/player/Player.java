// Stand-in for Minecraft's Player: a named living entity with abilities, a game mode and statistics.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Abilities abilities = new Abilities();
    protected GameType gameMode = GameType.SURVIVAL;

    protected Player(Level level, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
        this.uuid = gameProfile.getId();
    }

    public GameProfile getGameProfile() { return gameProfile; }

    public Abilities getAbilities() { return abilities; }

    public boolean isCreative() { return gameMode == GameType.CREATIVE; }

    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }

    @Override public Component getName() { return Component.literal(gameProfile.getName()); }

    /** On a server this sends the abilities to the client; the stand-in's client reads them directly. */
    public void onUpdateAbilities() {
    }

    public abstract void displayClientMessage(Component message, boolean actionBar);

    public abstract void awardStat(Stat<?> stat);
}
