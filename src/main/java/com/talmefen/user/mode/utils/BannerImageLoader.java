/*
 * Loads each banner image through Picasso into the view the banner supplies; the path must be a
 * String or the cast throws.
 */
package com.talmefen.user.mode.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
  @Override
  public void displayImage(Context context, Object path, ImageView imageView) {
    Picasso.with(context).load((String) path).into(imageView);
  }
}
