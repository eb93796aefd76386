// Stand-in for PictureSelector's image engine type (what the app's Glide engine is). The stand-in
// picks through Android's own pickers, which draw their own thumbnails, so it asks the engine nothing.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
