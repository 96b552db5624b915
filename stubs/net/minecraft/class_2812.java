// Stand-in.
package net.minecraft;

public class class_2812 extends class_2818 {
  /**
   * Arguments are ignored; the game's empty chunk keeps them.
   */
  public class_2812(class_1937 world, class_1923 pos, class_6880<class_1959> biome) {}
}
