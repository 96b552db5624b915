// Stand-in.
package net.minecraft;

/**
 * Concrete, with the context ignored; the game's renderer is abstract.
 */
public class class_897<T extends class_1297> {
  public class_897(class_5617.class_5618 context) {}
}
