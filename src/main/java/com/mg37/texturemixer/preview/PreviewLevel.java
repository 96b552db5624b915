package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.TextureMixer;
import com.mojang.serialization.Lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1845;
import net.minecraft.class_1863;
import net.minecraft.class_1922;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_22;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_269;
import net.minecraft.class_2784;
import net.minecraft.class_2791;
import net.minecraft.class_2802;
import net.minecraft.class_2806;
import net.minecraft.class_2812;
import net.minecraft.class_2874;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3568;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3694;
import net.minecraft.class_5455;
import net.minecraft.class_5575;
import net.minecraft.class_5577;
import net.minecraft.class_5712;
import net.minecraft.class_638;
import net.minecraft.class_6539;
import net.minecraft.class_6754;
import net.minecraft.class_6756;
import net.minecraft.class_6880;
import net.minecraft.class_7134;
import net.minecraft.class_7225;
import net.minecraft.class_7699;
import net.minecraft.class_7701;
import net.minecraft.class_7887;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_7927;
import net.minecraft.class_8921;
import net.minecraft.class_9209;
import net.minecraft.class_9248;

import org.jetbrains.annotations.Nullable;

// A minimal, static world for menu previews: solid blocks below y 0, air above,
// a single plains biome and no entities. Its registries are built from the
// vanilla registry lookup, not taken from the live world.
public final class PreviewLevel extends class_1937 {
  /**
   * Written by the background task and read from the caller's thread, hence volatile; it stays
   * null until the build succeeds.
   */
  private static volatile @Nullable class_5455.class_6890 registries;
  /**
   * Set by the first prepare call and never reset, so at most one build task is ever started.
   */
  private static @Nullable CompletableFuture<Void> loading;
  /**
   * Created lazily by get once registries exist, then returned unchanged by every later call.
   */
  private static @Nullable PreviewLevel instance;
  /**
   * Once true it stays true: prepare stops starting builds, and get returns whatever instance
   * holds, which is null when construction never succeeded.
   */
  private static volatile boolean failed;

  private final PreviewChunkSource chunkSource;
  /**
   * Fresh objects for each instance, handed out unchanged by their getters below.
   */
  private final class_8921 tickRateManager = new class_8921();
  private final class_269 scoreboard = new class_269();
  private final class_2784 worldBorder = new class_2784();
  /**
   * One biome holder, shared with the chunk source and returned by every biome query and colour
   * lookup.
   */
  private final class_6880<class_1959> biome;
  private final class_1863 recipes;

  /**
   * Only get calls this, with holders taken from the same registries; the chunk source receives
   * this object before recipes is set, and the chunk it builds is given this level.
   */
  private PreviewLevel(class_5455.class_6890 registries, class_6880<class_2874> dimensionType, class_6880<class_1959> biome) {
    super(new class_638.class_5271(class_1267.field_5802, false, true), class_1937.field_25179, registries, dimensionType,
        () -> class_3694.field_16280, true, false, 0L, 0);
    this.biome = biome;
    this.chunkSource = new PreviewChunkSource(this, biome);
    this.recipes = new class_1863(registries);
  }

  // Starts building the registries in the background. A failure is remembered,
  // so previews fall back to model-only rendering instead of retrying.
  public static void prepare() {
    // Any of the three conditions means a build has finished, is running or is not to be retried,
    // so repeated calls from get's polling start nothing new.
    if (registries != null || loading != null || failed) return;
    loading = CompletableFuture.runAsync(() -> {
      try {
        // Assigned only on success, so readers see either null or the finished result.
        registries = buildRegistries();
      } catch (RuntimeException | LinkageError e) {
        TextureMixer.LOGGER.warn("Could not build vanilla registries for menu previews", e);
        failed = true;
      }
    }, class_156.method_18349());
  }

  // True while neither the preview world nor its registries exist and nothing
  // has failed yet.
  public static boolean isLoading() {
    // Example: after registries arrive but before get is called, this already returns false even
    // though no instance exists yet.
    return !failed && instance == null && registries == null;
  }

  // The static preview world, or null if the registries are still loading or
  // its construction failed and was remembered.
  public static @Nullable PreviewLevel get() {
    // After a remembered failure this returns null without retrying; after success it returns the
    // kept world without touching the registries again.
    if (instance != null || failed) return instance;
    // Read once into a local, so the null check and the use below see the same value of the
    // volatile field.
    class_5455.class_6890 access = registries;
    if (access == null) {
      // Starts the build if nothing has started it; the caller gets null and must ask again later
      // to receive the world.
      prepare();
      return null;
    }
    try {
      // Any exception from these holder lookups or from the constructor ends in the same
      // remembered failure.
      class_6880<class_2874> overworld = access.method_46762(class_7924.field_41241).method_46747(class_7134.field_37666);
      class_6880<class_1959> plains = access.method_46762(class_7924.field_41236).method_46747(class_1972.field_9451);
      instance = new PreviewLevel(access, overworld, plains);
    } catch (RuntimeException | LinkageError e) {
      TextureMixer.LOGGER.warn("Could not create the menu preview world, falling back to model-only previews", e);
      failed = true;
    }
    return instance;
  }

  // The built-in registries are used as they are; every other registry of the
  // vanilla lookup is copied into a new, frozen registry.
  private static class_5455.class_6890 buildRegistries() {
    class_7225.class_7874 source = class_7887.method_46817();
    List<class_2378<?>> vanilla = new ArrayList<>();
    // Built-in registries go in first, and a key found among them is skipped in the loop below, so
    // it is never copied.
    class_7923.field_41167.forEach(vanilla::add);
    source.method_55282().forEach(key -> {
      // Membership is tested on the key's location, not on the key object itself.
      if (!class_7923.field_41167.method_10250(key.method_29177())) {
        vanilla.add(copy(source.method_46762(key)));
      }
    });
    return new class_5455.class_6891(vanilla).method_40316();
  }

  /**
   * Creates a registry with the source's key and a stable lifecycle, fills it from the source's
   * holders, and returns the result of method_40276.
   */
  private static <T> class_2378<T> copy(class_7225.class_7226<T> source) {
    class_2370<T> registry = new class_2370<>(source.method_46765(), Lifecycle.stable());
    source.method_42017().forEach(holder -> {
      // A value already registered is skipped, so if two holders carry the same value only the
      // first one seen is kept, under that holder's key.
      if (registry.method_29113(holder.comp_349()).isEmpty()) {
        // Every entry is registered under its holder's own key with the same info object,
        // class_9248.field_49136.
        registry.method_10272(holder.method_40237(), holder.comp_349(), class_9248.field_49136);
      }
    });
    return registry.method_40276();
  }

  @Override
  public class_2680 method_8320(class_2338 pos) {
    // Example: a position with y -1 gets the field_10340 default state and one with y 0 gets the
    // field_10124 default state; x and z are ignored.
    return pos.method_10264() < 0 ? class_2246.field_10340.method_9564() : class_2246.field_10124.method_9564();
  }

  @Override
  public class_3610 method_8316(class_2338 pos) {
    // Every position reports the same fluid state, whatever the block query above returns.
    return class_3612.field_15906.method_15785();
  }

  @Override
  public int method_8314(class_1944 layer, class_2338 pos) {
    return 15;
  }

  @Override
  public class_2802 method_8398() {
    return chunkSource;
  }

  /**
   * State changes are not stored, so method_8320 keeps answering from y alone.
   */
  @Override
  public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

  @Override
  public void method_8444(@Nullable class_1657 player, int type, class_2338 pos, int data) {}

  @Override
  public void method_8465(@Nullable class_1657 player, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch, long seed) {}

  @Override
  public void method_8449(@Nullable class_1657 player, class_1297 source, class_6880<class_3414> sound, class_3419 category, float volume, float pitch, long seed) {}

  @Override
  public String method_31419() {
    return "Texture Mixer preview";
  }

  @Override
  public @Nullable class_1297 method_8469(int id) {
    // No id resolves to an entity, matching the empty lookup returned by method_31592.
    return null;
  }

  @Override
  public void method_8517(int breakerId, class_2338 pos, int progress) {}

  @Override
  protected class_5577<class_1297> method_31592() {
    // One shared, stateless lookup serves the preview world.
    return NoEntities.INSTANCE;
  }

  @Override
  public class_8921 method_54719() {
    return tickRateManager;
  }

  @Override
  public @Nullable class_22 method_17891(class_9209 id) {
    // Saved data is never kept: this getter returns null for any id, the setter below discards
    // what it is given, and method_17889 hands out a new id built from 0 on each call.
    return null;
  }

  @Override
  public void method_17890(class_9209 id, class_22 data) {}

  @Override
  public class_9209 method_17889() {
    return new class_9209(0);
  }

  @Override
  public class_269 method_8428() {
    return scoreboard;
  }

  @Override
  public class_1863 method_8433() {
    // Recipe manager built in the constructor from the same registries the world was given.
    return recipes;
  }

  @Override
  public class_1845 method_59547() {
    return class_1845.field_51402;
  }

  @Override
  public void method_32888(class_6880<class_5712> event, class_243 position, class_5712.class_7397 context) {}

  @Override
  public class_6756<class_2248> method_8397() {
    return class_6754.method_39362();
  }

  @Override
  public class_6756<class_3611> method_8405() {
    return class_6754.method_39362();
  }

  @Override
  public class_2784 method_8621() {
    return worldBorder;
  }

  @Override
  public float method_24852(class_2350 direction, boolean shade) {
    // Without shading every face gets 1.0; with it the value depends only on the direction, for
    // example 0.8 for field_11043.
    if (!shade) return 1.0F;
    // Having no default branch, this switch relies on the enum having exactly these six constants.
    return switch (direction) {
      case field_11033 -> 0.5F;
      case field_11036 -> 1.0F;
      case field_11043, field_11035 -> 0.8F;
      case field_11039, field_11034 -> 0.6F;
    };
  }

  @Override
  public class_7699 method_45162() {
    return class_7701.field_40183;
  }

  @Override
  public int method_8615() {
    return 63;
  }

  @Override
  public int method_23752(class_2338 pos, class_6539 resolver) {
    // The biome is fixed, so results can differ only by the x and z passed through; y is not used.
    return resolver.getColor(biome.comp_349(), pos.method_10263(), pos.method_10260());
  }

  @Override
  public class_6880<class_1959> method_22387(int x, int y, int z) {
    return biome;
  }

  @Override
  public List<? extends class_1657> method_18456() {
    return List.of();
  }

  @Override
  public class_2791 method_8392(int x, int z) {
    // Delegates to the base class's method_8497 with the same coordinates.
    return super.method_8497(x, z);
  }

  /**
   * Chunk source that answers from one chunk created at (0, 0) and whose tick method does nothing.
   */
  private static final class PreviewChunkSource extends class_2802 {
    private final PreviewLevel level;
    private final class_2812 chunk;
    private final class_3568 lightEngine;

    PreviewChunkSource(PreviewLevel level, class_6880<class_1959> biome) {
      this.level = level;
      this.chunk = new class_2812(level, new class_1923(0, 0), biome);
      // Created after the chunk; it is given this source and two false flags.
      this.lightEngine = new class_3568(this, false, false);
    }

    @Override
    public @Nullable class_2791 method_12121(int x, int z, class_2806 status, boolean require) {
      // Coordinates, status and the require flag are all ignored. Example: requests for (0, 0) and
      // (5, -3) both return the same chunk object.
      return chunk;
    }

    @Override
    public void method_12127(BooleanSupplier hasTimeLeft, boolean tickChunks) {}

    @Override
    public String method_12122() {
      return "Texture Mixer preview";
    }

    @Override
    public int method_14151() {
      return 0;
    }

    @Override
    public class_3568 method_12130() {
      return lightEngine;
    }

    @Override
    public class_1922 method_16399() {
      // Returns the owning preview level.
      return level;
    }
  }

  /**
   * Stateless lookup with no entities: id and UUID lookups give null, iteration is empty, and the
   * visitor methods never call their consumers.
   */
  private static final class NoEntities implements class_5577<class_1297> {
    static final NoEntities INSTANCE = new NoEntities();

    @Override
    public @Nullable class_1297 method_31804(int id) {
      return null;
    }

    @Override
    public @Nullable class_1297 method_31808(UUID uuid) {
      return null;
    }

    @Override
    public Iterable<class_1297> method_31803() {
      return List.of();
    }

    @Override
    public <U extends class_1297> void method_31806(class_5575<class_1297, U> test, class_7927<U> consumer) {}

    @Override
    public void method_31807(class_238 area, Consumer<class_1297> consumer) {}

    @Override
    public <U extends class_1297> void method_31805(class_5575<class_1297, U> test, class_238 area, class_7927<U> consumer) {}
  }
}
