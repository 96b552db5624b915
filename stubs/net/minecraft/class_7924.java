// Stand-in.
package net.minecraft;

/**
 * Three keys; the game has one per registry.
 */
public class class_7924 {
  public static final class_5321<class_2378<class_2874>> field_41241 = class_5321.method_29179(new class_2960("dimension_type"));
  public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.method_29179(new class_2960("worldgen/biome"));
  public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.method_29179(new class_2960("entity_type"));
}
