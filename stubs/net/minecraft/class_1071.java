// Stand-in.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1071 {
  /**
   * Picks only a model from the id's hash and loads no textures.
   */
  public class_8685 method_52862(GameProfile profile) { return new class_8685(class_8685.class_7920.values()[profile.getId().hashCode() & 1]); }
}
