/*
 * Splits a comma list of image names and skips empty parts: 'a.png,,b.png' gives [a.png, b.png],
 * and null gives an empty list.
 */
package com.talmefen.user.mode.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageUtil {
  public static List<String> getImgListBySplit(String images) {
    List<String> imgList = new ArrayList<>();
    if (images != null) {
      for (String image : images.split(",")) {
        if (!TextUtils.isEmpty(image)) {
          imgList.add(image);
        }
      }
    }
    return imgList;
  }
}
