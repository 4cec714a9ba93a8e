/*
 * Supplies a bitmap decoded with the BitmapFactory options the caller passes in.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public interface BitmapDecoder {
    Bitmap decode(BitmapFactory.Options decodingOptions);
}
