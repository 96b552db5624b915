// Stand-in.
package net.minecraft;

public class class_7701 {
  public static final class_7699 field_40183 = new class_7699();
}
