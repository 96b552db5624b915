// Stand-in.
package net.minecraft;

import java.util.Map;

public class class_898 {
  private final class_918 field_27759 = new class_918();
  private final class_776 field_38886 = new class_776();
  private final class_759 field_38887 = new class_759();
  private final class_5599 field_27760 = new class_5599();
  private final class_327 field_4689 = new class_327();
  private final Map<class_1299<?>, class_897<?>> renderers;

  public class_898(class_3300 resources) {
    class_5617.class_5618 context = new class_5617.class_5618(this, field_27759, field_38886, field_38887, resources, field_27760, field_4689);
    renderers = class_5619.method_32176(context);
    // One player renderer sits under the player type; the game picks player renderers per skin
    // model instead.
    renderers.put(class_1299.field_6097, class_5619.method_32177(context).get(class_8685.class_7920.field_41123));
  }

  public <T extends class_1297> class_897<? super T> method_3953(T entity) { return (class_897<? super T>) renderers.get(entity.method_5864()); }
}
