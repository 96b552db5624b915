/*
 * A Mixin accessor that returns class_5619's static map from entity type to renderer provider
 * itself, so callers can change the live map. The AssertionError body only stands until Mixin
 * applies the accessor.
 */
package com.mg37.texturemixer.mixin;

import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_5619;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_5619.class)
public interface EntityRenderersAccessor {
  @Accessor("field_27768")
  static Map<class_1299<?>, class_5617<?>> texturemixer$providers() {
    throw new AssertionError();
  }
}
