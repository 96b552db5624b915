// Stand-in.
package net.minecraft;

/**
 * Concrete here; the game's player class is abstract.
 */
public class class_1657 extends class_1297 {
  public class_1657(class_1299<?> type) { super(type); }
}
