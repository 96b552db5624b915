// Stand-in: Fabric Loader, whose mods are the fabric.mod.json files on the class path. As a java agent it
// applies their mixin configs, serving Mixin.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * The real FabricLoader is an interface implemented by the loader, and it applies mixins through
 * its own class loader rather than a java agent.
 */
public final class FabricLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
  private static final List<JsonObject> MODS = new ArrayList<>();
  // Static: Mixin makes each service apart.
  private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
  private static final FabricLoader INSTANCE = new FabricLoader();

  static {
    try {
      for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
        try (Reader reader = new InputStreamReader(url.openStream())) {
          MODS.add(new Gson().fromJson(reader, JsonObject.class));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static void premain(String args, Instrumentation instrumentation) {
    MixinBootstrap.init();
    MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
    for (JsonObject mod : MODS) if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
    IMixinTransformer transformer = ((FabricLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    instrumentation.addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
      }
    });
  }

  public static FabricLoader getInstance() { return INSTANCE; }
  public boolean isModLoaded(String id) { return MODS.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id)); }
  /**
   * Gives the working directory; the real loader returns the game directory it was launched with.
   */
  public Path getGameDir() { return Path.of("").toAbsolutePath(); }

  public <T> List<T> getEntrypoints(String key, Class<T> type) {
    List<T> entrypoints = new ArrayList<>();
    for (JsonObject mod : MODS) {
      JsonObject all = mod.getAsJsonObject("entrypoints");
      if (all != null && all.has(key)) for (JsonElement name : all.getAsJsonArray(key)) {
        try {
          // Makes a fresh no-argument instance on each call, and each entry must be a plain class
          // name. The real loader caches instances and also accepts entry objects naming a
          // language adapter.
          entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return entrypoints;
  }

  public String getName() { return "Fabric Loader"; }
  public boolean isValid() { return true; }
  // Mixin applies no config before the DEFAULT phase.
  public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return FabricLoader.class.getClassLoader().getResourceAsStream(name); }

  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

  public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
    try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
      ClassNode node = new ClassNode();
      new ClassReader(in).accept(node, flags);
      return node;
    }
  }

  // Mixin resolves each key once.
  public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
  public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
  public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
  public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(getProperty(key), fallback); }
}
