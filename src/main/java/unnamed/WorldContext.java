package unnamed;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/**
 * Gives access to the player and world of this context, neither of which is null.
 */
public interface WorldContext {

    /**
     * Returns the player attached to this context.
     *
     * @return the player
     */
    @NeverNull
    PlayerEntity getPlayer();

    /**
     * Returns the world attached to this context.
     *
     * @return the world
     */
    @NeverNull
    World getWorld();
}
