/*
 * Runs both sides of ISM in one JVM and checks them through the shared registry. The class setup
 * redirects user.home to a temp directory and starts a CommonProxy. It then hands that proxy's
 * port to ISMStarter.main and waits for the remotes to bind. The tests share this static setup and
 * the global Backend and GameState state. Only worldInfoFollowsTheEnteredWorld enters a world, and
 * its first check needs that no world was entered before it.
 */
package de.dravonor.ism;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import unnamed.Backend;
import unnamed.BlockLocationImpl;
import unnamed.BoundingBoxState;
import unnamed.CommonProxy;
import unnamed.Extent;
import unnamed.GameState;
import unnamed.PlayerLocationImpl;
import unnamed.RemoteContext;
import unnamed.WorldContext;

/**
 * Both sides of ISM in one JVM, joined over a real registry as the program joins them.
 */
public class IsmStartTest {

  static File home;

  @BeforeClass
  public static void start() throws Exception {
    home = Files.createTempDirectory("ism-home").toFile();
    // user.home is set before anything starts, so the config directory is created under the temp
    // home. The first test checks this.
    System.setProperty("user.home", home.getPath());
    CommonProxy minecraftSide = new CommonProxy();
    minecraftSide.start();
    ISMStarter.main(new String[] {String.valueOf(minecraftSide.getPort())});
    // Polls every 100 ms, up to 100 times (about ten seconds), until at least four names are
    // bound. A timeout does not fail here; the name assertion in the first test fails instead.
    for (int i = 0; i < 100 && RemoteContext.getRegistry().list().length < 4; i++) {
      Thread.sleep(100);
    }
  }

  /**
   * Builds a WorldContext over a new World with the given seed and a player at the given position
   * and yaw.
   */
  public static WorldContext context(long seed, BlockPos pos, float yaw) {
    World world = new World(seed);
    PlayerEntity player = new PlayerEntity(pos, yaw);
    return new WorldContext() {
      public PlayerEntity getPlayer() {
        return player;
      }

      public World getWorld() {
        return world;
      }
    };
  }

  @Test
  public void startBindsRemotesAndCreatesConfigDir() throws Exception {
    List<String> names = Arrays.asList(RemoteContext.getRegistry().list());
    assertTrue(names.containsAll(Arrays.asList("IMCLoaderServer", "IsmServer", "worldInfoManager", "boundingBox")));
    assertTrue(new File(home, ".minecraft/mods/ism-3").isDirectory());
  }

  @Test
  public void worldInfoFollowsTheEnteredWorld() {
    // Before any world is entered, getBlockPos must throw IllegalStateException.
    try {
      Backend.worldInfo().getBlockPos();
      fail("no world entered yet");
    } catch (IllegalStateException expected) {
    }
    GameState.enterWorld(context(4242L, new BlockPos(120, 64, -35), 100f));
    assertEquals(4242L, Backend.worldInfo().getWorldInfo().getSeed());
    BlockLocationImpl pos = (BlockLocationImpl) Backend.worldInfo().getBlockPos();
    assertArrayEquals(new int[] {120, 64, -35}, new int[] {pos.getX(), pos.getY(), pos.getZ()});
    // Yaw 100 falls in the quarter that starts after 45, so the rotation is 1 and the next
    // rotation is 2.
    assertEquals(1, Backend.worldInfo().getRotation());
    assertEquals(2, Backend.worldInfo().getNextRotation());
    assertTrue(Backend.worldInfo().isEnabled());
  }

  @Test
  public void boundingBoxIsPlacedAndRemoved() {
    Backend.boundingBox().place(new BlockLocationImpl(1, 2, 3), new Extent(4, 5, 6));
    assertEquals(BoundingBoxState.PLACED, Backend.boundingBox().getState());
    // A second place without a remove must throw; likewise a second remove after the first.
    try {
      Backend.boundingBox().place(new BlockLocationImpl(1, 2, 3), new Extent(4, 5, 6));
      fail("a box is placed already");
    } catch (IllegalStateException expected) {
    }
    Backend.boundingBox().remove();
    assertEquals(BoundingBoxState.NOT_PLACED, Backend.boundingBox().getState());
    try {
      Backend.boundingBox().remove();
      fail("no box is placed");
    } catch (IllegalStateException expected) {
    }
  }

  @Test
  public void rotationIsQuantizedToFourDirections() {
    PlayerLocationImpl location = new PlayerLocationImpl();
    // Each yaw maps to a quarter, with the boundary between 44 and 46. 300 and -90 (that is, 270)
    // both give 3, and 720 wraps to 0. The next rotation wraps from 3 to 0.
    float[] yaws = {0f, 44f, 46f, 180f, 300f, -90f, 720f};
    int[] rotations = {0, 0, 1, 2, 3, 3, 0};
    for (int i = 0; i < yaws.length; i++) {
      location.setPlayer(context(0, new BlockPos(0, 0, 0), yaws[i]).getPlayer());
      assertEquals(rotations[i], location.getRotation());
      assertEquals((rotations[i] + 1) % 4, location.getNextRotation());
    }
  }

  @Test
  public void configDirOnMacIsInApplicationSupport() {
    String os = System.getProperty("os.name");
    // The expected path relies on getConfigDir reading os.name when it is called. The finally
    // block restores the real value for the other tests.
    System.setProperty("os.name", "Mac OS X");
    try {
      assertEquals(new File(home, "Library/Application Support/Minecraft/mods/ism-3"), new IsmDirectories().getConfigDir());
    } finally {
      System.setProperty("os.name", os);
    }
  }
}
