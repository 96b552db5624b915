package com.mg37.texturemixer.preview;

import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_8685;

final class PlayerPreview {
  private PlayerPreview() {}

  static boolean isPlayer(class_1299<?> type) {
    return type == class_1299.field_6097;
  }

  // The user's own, so a previewed player looks like them.
  static class_8685.class_7920 skinModel() {
    class_310 client = class_310.method_1551();
    return client.method_1582().method_52862(client.method_53462()).comp_1629();
  }
}
