/* Stand-in for the banner library, which no registry serves: fills one image of a Banner. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
  public abstract void displayImage(Context context, Object path, ImageView imageView);
}
