/*
 * Integer ids for bindable properties, mapped back to names by DataBinderMapperImpl.
 */
package com.zallevex;

public class BR {
  public static final int _all = 0;

  public static final int goods = 1;

  public static final int num = 2;

  public static final int visitorCount = 3;
}
