// Stand-in: Entity Model Features' model file cache.
package traben.entity_model_features;

import java.util.*;

public final class EMFManager {
  private static final EMFManager INSTANCE = new EMFManager();

  public final Map<String, Object> cache_JemDataByFileName = new HashMap<>();

  public static EMFManager getInstance() { return INSTANCE; }
}
