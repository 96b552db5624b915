/*
 * JUnit tests of the preview code. The first class_310.method_1551() call runs the client
 * entrypoint, which starts building the preview level in the background. The tests check the
 * level's fixed answers, renderer baking and its cache by type and key, the dispatcher hook
 * between begin and end, and model files that exist in the pack folder only while an action runs,
 * with EMF's cache emptied. They also check the ARGB/ABGR pixel swap. Tests share static state
 * (the dispatcher, the bake cache and the provider map), so bake() puts back the provider it
 * removes.
 */
package com.mg37.texturemixer;

import static org.junit.jupiter.api.Assertions.*;

import com.mg37.texturemixer.mixin.EntityRenderersAccessor;
import com.mg37.texturemixer.preview.*;
import com.mg37.texturemixer.util.Images;

import java.io.File;
import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;

import traben.entity_model_features.EMFManager;

class TextureMixerTest {
  static final String MODEL = "optifine/cem/pig.jem";
  /**
   * One one-byte file. bake() with an empty map returns null, so at least one file is needed for a
   * renderer.
   */
  static final Map<String, byte[]> FILES = Map.of(MODEL, new byte[1]);
  /**
   * Relative, so it resolves against the working directory, which getGameDir also returns here.
   */
  static final File PACK = new File("texturemixer/preview");
  static final class_1299<?> PIG = class_1299.field_6093;
  static class_898 dispatcher;
  static boolean builtFromStart;

  // Before any get(), so only the entrypoint can have started the build.
  @BeforeAll
  static void start() throws InterruptedException {
    dispatcher = class_310.method_1551().method_1561();
    // Polls every 10 ms up to 500 times, about five seconds. If the level is still loading then,
    // builtFromStart stays false.
    for (int i = 0; i < 500 && PreviewLevel.isLoading(); i++) Thread.sleep(10);
    builtFromStart = !PreviewLevel.isLoading();
  }

  static class_897<?> bake(class_1299<?> type, String key) {
    return PreviewRenderers.bake(type, key, FILES);
  }

  @Test
  void creatingTheClientStartsTheMod() {
    assertTrue(builtFromStart);
    assertTrue(PreviewRenderers.modelsCanDiffer());
  }

  @Test
  void previewWorld() {
    PreviewLevel level = PreviewLevel.get();
    assertSame(level, PreviewLevel.get());
    assertEquals(class_2246.field_10340.method_9564(), level.method_8320(new class_2338(3, -1, 7)));
    assertEquals(class_2246.field_10124.method_9564(), level.method_8320(new class_2338(3, 0, 7)));
    assertEquals(class_1972.field_9451, ((class_6880.class_6883<?>) level.method_22387(-40, 90, 12)).method_40237());
    assertEquals(15, level.method_8314(class_1944.field_9282, new class_2338(0, 5, 0)));
    float[] shades = {0.5F, 1, 0.8F, 0.8F, 0.6F, 0.6F};
    for (class_2350 side : class_2350.values()) {
      assertEquals(shades[side.ordinal()], level.method_24852(side, true));
      assertEquals(1, level.method_24852(side, false));
    }
    assertNull(level.method_8469(0));
    assertTrue(level.method_18456().isEmpty());
  }

  @Test
  void bake() {
    // Without model files nothing is built or cached.
    assertNull(PreviewRenderers.bake(PIG, "a", Map.of()));
    class_897<?> baked = bake(PIG, "a");
    assertNotNull(baked);
    assertSame(baked, bake(PIG, "a"));
    assertNotSame(baked, bake(PIG, "b"));
    assertNotNull(bake(class_1299.field_6097, "a"));
    // list() gives null for a missing folder, so this also needs the pack folder to exist.
    assertEquals(0, PACK.list().length);
    // A type without a provider fails until clear().
    var providers = EntityRenderersAccessor.texturemixer$providers();
    var provider = providers.remove(PIG);
    assertNull(bake(PIG, "c"));
    providers.put(PIG, provider);
    // Still null with the provider back, because the failure for key c is cached.
    assertNull(bake(PIG, "c"));
    PreviewRenderers.clear();
    assertNotNull(bake(PIG, "c"));
    // clear() drops successful entries too, so key a is built anew.
    assertNotSame(baked, bake(PIG, "a"));
  }

  @Test
  void previewedEntityGetsTheBakedRenderer() {
    // The world argument is ignored, so null works.
    class_1297 pig = PIG.method_5883(null), player = class_1299.field_6097.method_5883(null);
    var usualPig = dispatcher.method_3953(pig);
    var usualPlayer = dispatcher.method_3953(player);
    class_897<?> baked = new class_897<>(null);
    PreviewRenderers.begin(PIG, baked);
    assertSame(baked, dispatcher.method_3953(pig));
    assertSame(usualPlayer, dispatcher.method_3953(player));
    PreviewRenderers.end();
    assertSame(usualPig, dispatcher.method_3953(pig));
  }

  @Test
  void modelFilesStandInThePackWhileTheActionRuns() {
    EMFManager.getInstance().cache_JemDataByFileName.put(MODEL, "stale");
    PreviewRenderers.withModelFiles(FILES, () -> {
      assertTrue(new File(PACK, MODEL).isFile());
      assertTrue(EMFManager.getInstance().cache_JemDataByFileName.isEmpty());
    });
    assertEquals(0, PACK.list().length);
    // Assertions.fail throws an AssertionError subtype, which passes out of withModelFiles; the
    // files are removed anyway.
    assertThrows(AssertionError.class, () -> PreviewRenderers.withModelFiles(FILES, Assertions::fail));
    assertEquals(0, PACK.list().length);
    // a.jem/b.jem can't be written: a.jem is a file.
    PreviewRenderers.withModelFiles(new TreeMap<>(Map.of("a.jem", new byte[1], "a.jem/b.jem", new byte[1])), Assertions::fail);
    assertEquals(0, PACK.list().length);
  }

  @Test
  void imagesStoreArgbWithRedAndBlueSwapped() {
    class_1011 image = new class_1011(1, 1, false);
    // ARGB 0x11223344 is stored as 0x11443322: alpha 11 and green 33 stay, while red 22 and blue
    // 44 trade places.
    Images.setArgb(image, 0, 0, 0x11223344);
    assertEquals(0x11223344, Images.argb(image, 0, 0));
    assertEquals(0x11443322, image.method_4315(0, 0));
  }
}
