// Stand-in.
package net.minecraft;

public class class_7134 {
  public static final class_5321<class_2874> field_37666 = class_5321.method_29180(class_7924.field_41241, new class_2960("overworld"));
}
