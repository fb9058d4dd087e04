package com.belvalix.app;

import app.update.MediaExtractor2;

public interface PptxMaterialExtraction$ExtractionCallback extends MediaExtractor2.Callback {
    void onComplete(boolean success);
}
