/*
 * Pairs raw image bytes, wrapped in an ImageFrame, with rotation and orientation, and rejects
 * buffers smaller than one byte per pixel.
 */
package imaging;

import android.graphics.Rect;

import format.Messages;

import frames.ImageFrame;

public final class ImageData {
   public final int rotation;
   public final int orientation;
   public Rect cropRect;
   public boolean mirrored;
   public final ImageFrame frame;

   public ImageData(byte[] bytes, int width, int height, int orientation, int rotation) {
      this.frame = new ImageFrame(bytes, width, height);
      this.rotation = rotation;
      this.orientation = orientation;
      // For example, a 640x480 frame needs at least 307200 bytes, and the ImageFrame has already
      // been built by the time this check throws.
      if (width * height > bytes.length) {
         throw new IllegalArgumentException(Messages.builder("Image data does not match the resolution. ", width, "x", height, " > ").append(bytes.length).toString());
      }
   }
}
