package com.mg37.texturemixer.preview;

import traben.entity_model_features.EMFManager;

final class EmfCompat {
  private EmfCompat() {}

  // So EMF reads the model files anew; its classes load only with EMF.
  static void clearFileCaches() {
    if (PreviewRenderers.modelsCanDiffer()) EMFManager.getInstance().cache_JemDataByFileName.clear();
  }
}
