// Stand-in.
package net.minecraft;

import java.util.*;

public class class_5619 {
  private static final Map<class_1299<?>, class_5617<?>> field_27768 = new HashMap<>(Map.of(class_1299.field_6093, class_897::new));

  public static Map<class_1299<?>, class_897<?>> method_32176(class_5617.class_5618 context) {
    Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    // Provider failures pass through unwrapped; the game rethrows them as
    // IllegalArgumentException.
    field_27768.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    return renderers;
  }

  public static Map<class_8685.class_7920, class_897<? extends class_1657>> method_32177(class_5617.class_5618 context) {
    return Map.of(class_8685.class_7920.field_41122, new class_897<>(context), class_8685.class_7920.field_41123, new class_897<>(context));
  }
}
