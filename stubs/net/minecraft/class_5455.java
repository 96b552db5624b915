// Stand-in.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public interface class_5455 extends class_7225.class_7874 {
  interface class_6890 extends class_5455 {}

  record class_6891(List<? extends class_2378<?>> registries) implements class_6890 {
    public class_6890 method_40316() { return this; }
    public Stream<class_5321<? extends class_2378<?>>> method_55282() { return registries.stream().map(class_2378::method_46765); }

    public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
      return (class_7225.class_7226<T>) registries.stream().filter(registry -> registry.method_46765().equals(key)).findFirst().orElseThrow();
    }
  }
}
