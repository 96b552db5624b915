// Stand-in.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

public class class_7923 {
  /**
   * Only two registries; the game declares many more.
   */
  public static final class_2370<class_2378<?>> field_41167 = new class_2370<>(class_5321.method_29179(new class_2960("root")), Lifecycle.stable());
  public static final class_2370<class_1299<?>> field_41177 = new class_2370<>(class_7924.field_41266, Lifecycle.stable());

  static {
    field_41167.method_10272((class_5321) class_7924.field_41266, field_41177, class_9248.field_49136);
  }
}
