// Stand-in.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
  private static class_310 instance;

  private final class_3300 resources = new class_3300() {};
  private final class_898 dispatcher = new class_898(resources);

  /**
   * Built on first call; the game's getter only returns the client made at startup.
   */
  public static synchronized class_310 method_1551() {
    if (instance == null) {
      instance = new class_310();
      // As the loader's hook does.
      FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }
    return instance;
  }

  public class_898 method_1561() { return dispatcher; }
  public class_3300 method_1478() { return resources; }
  public class_1071 method_1582() { return new class_1071(); }
  public GameProfile method_53462() { return new GameProfile(new UUID(0, 1)); }
}
