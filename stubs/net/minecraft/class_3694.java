// Stand-in.
package net.minecraft;

public class class_3694 {
  public static final class_3694 field_16280 = new class_3694();
}
