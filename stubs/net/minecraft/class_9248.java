// Stand-in.
package net.minecraft;

public class class_9248 {
  public static final class_9248 field_49136 = new class_9248();
}
