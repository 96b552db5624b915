/*
 * Bakes entity renderers while a pack's model files are written to the preview pack, caching each
 * result or failure under a string key. It also tracks one active type and renderer pair for
 * callers that bracket a preview with begin and end. bake returns null unless model files are
 * given and Entity Model Features is loaded. create looks up the renderer provider, or for players
 * builds the player renderer map, inside a write, clear, build, clear sequence. clear drops every
 * cached bake and resets the active pair.
 */
package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.TextureMixer;
import com.mg37.texturemixer.compat.Platform;
import com.mg37.texturemixer.mixin.EntityRenderDispatcherAccessor;
import com.mg37.texturemixer.mixin.EntityRenderersAccessor;
import com.mg37.texturemixer.pack.PreviewPack;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.jetbrains.annotations.Nullable;

// Builds preview-private entity renderers from a pack's model files, so that
// Entity Model Features can show those models in menu previews.
public final class PreviewRenderers {
  // Successful bakes and bakes known to fail, keyed by entity type, the
  // caller's cache key and, for players, the skin model.
  private static final Map<String, Optional<class_897<?>>> CACHE = new HashMap<>();

  /**
   * Only one pair is active at a time; a second begin replaces the first, and end or clear resets
   * both.
   */
  private static @Nullable class_1299<?> activeType;
  private static @Nullable class_897<?> activeRenderer;

  private PreviewRenderers() {}

  // Whether Entity Model Features is loaded; without it the models never differ.
  public static boolean modelsCanDiffer() {
    return Platform.isModLoaded("entity_model_features");
  }

  public static @Nullable class_897<?> active(@Nullable class_1299<?> type) {
    // The type must be the same object as the one passed to begin; any other type, or null, yields
    // null.
    if (type == null || type != activeType) return null;
    return activeRenderer;
  }

  public static void begin(class_1299<?> type, class_897<?> renderer) {
    activeType = type;
    activeRenderer = renderer;
  }

  public static void end() {
    activeType = null;
    activeRenderer = null;
  }

  public static @Nullable class_897<?> bake(class_1299<?> type, String cacheKey, Map<String, byte[]> modelFiles) {
    // These early returns bypass the cache, so nothing is stored when there is nothing to bake.
    if (modelFiles.isEmpty() || !modelsCanDiffer()) return null;
    // Player types add the skin model to the key, so one type and cache key can hold one renderer
    // per skin model.
    String skinModel = PlayerPreview.isPlayer(type) ? "|" + PlayerPreview.skinModel() : "";
    // Wrapping in Optional lets a failed bake be stored as empty, because computeIfAbsent stores
    // nothing for a null result; a failure is not retried until clear. Example: type text T with
    // cache key k gives the key T|k, or T|k|s for a player whose skin model is s.
    return CACHE.computeIfAbsent(type + "|" + cacheKey + skinModel, key -> Optional.ofNullable(create(type, modelFiles))).orElse(null);
  }

  public static void clear() {
    CACHE.clear();
    end();
  }

  // Runs the action while the model files are written to the preview pack, with
  // EMF's file caches cleared before and after.
  public static void withModelFiles(Map<String, byte[]> modelFiles, Runnable action) {
    // An IOException from writing skips the action and is only logged, while other exceptions from
    // the action propagate; either way the finally block removes the files and clears the caches
    // again.
    try {
      PreviewPack.write(modelFiles);
      EmfCompat.clearFileCaches();
      action.run();
    } catch (IOException e) {
      TextureMixer.LOGGER.warn("Could not write the preview models", e);
    } finally {
      PreviewPack.clearFiles();
      EmfCompat.clearFileCaches();
    }
  }

  private static @Nullable class_897<?> create(class_1299<?> type, Map<String, byte[]> modelFiles) {
    // Non-player types without a registered provider fail here, and bake stores that failure as
    // empty.
    class_5617<?> provider = EntityRenderersAccessor.texturemixer$providers().get(type);
    if (provider == null && !PlayerPreview.isPlayer(type)) return null;

    class_310 minecraft = class_310.method_1551();
    class_898 dispatcher = minecraft.method_1561();
    EntityRenderDispatcherAccessor parts = (EntityRenderDispatcherAccessor) dispatcher;

    try {
      // Same write, clear, build, clear order as withModelFiles, so the renderer is constructed
      // while the pack's files are present and the caches are fresh.
      PreviewPack.write(modelFiles);
      EmfCompat.clearFileCaches();

      class_5617.class_5618 context = new class_5617.class_5618(dispatcher,
          parts.texturemixer$itemRenderer(), parts.texturemixer$blockRenderDispatcher(), parts.texturemixer$itemInHandRenderer(),
          minecraft.method_1478(), parts.texturemixer$entityModels(), parts.texturemixer$font());

      if (provider == null) {
        Map<?, class_897<? extends class_1657>> players = class_5619.method_32177(context);
        class_897<? extends class_1657> player = players.get(PlayerPreview.skinModel());
        // Falls back to the first map entry when the current skin model has none; an empty map
        // makes next throw, which the catch below turns into null.
        return player != null ? player : players.values().iterator().next();
      }

      return provider.create(context);
    } catch (Exception | LinkageError e) {
      TextureMixer.LOGGER.warn("Could not build the preview model of {}", class_1299.method_5890(type), e);
      return null;
    } finally {
      PreviewPack.clearFiles();
      EmfCompat.clearFileCaches();
    }
  }
}
