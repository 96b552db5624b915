// Stand-in.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

import java.util.List;

public class class_7887 {
  public static class_7225.class_7874 method_46817() {
    // Two registries of one entry each; the game's lookup covers every built-in registry.
    return new class_5455.class_6891(List.of(registry(class_7924.field_41241, class_7134.field_37666, new class_2874()),
        registry(class_7924.field_41236, class_1972.field_9451, new class_1959())));
  }

  private static <T> class_2378<T> registry(class_5321<class_2378<T>> key, class_5321<T> id, T value) {
    class_2370<T> registry = new class_2370<>(key, Lifecycle.stable());
    registry.method_10272(id, value, class_9248.field_49136);
    return registry;
  }
}
