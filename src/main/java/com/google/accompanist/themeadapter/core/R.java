package com.google.accompanist.themeadapter.core;

public final class R {
  public static final class attr {
    private attr() {}

    public static int cornerFamily = 2130968975;
    public static int cornerSize = 2130968981;
    public static int cornerSizeBottomLeft = 2130968982;
    public static int cornerSizeBottomRight = 2130968983;
    public static int cornerSizeTopLeft = 2130968984;
    public static int cornerSizeTopRight = 2130968985;
    public static int fontFamily = 2130969178;
    public static int lineHeight = 2130969433;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ThemeAdapterShapeAppearance = {2130968975, 2130968981, 2130968982, 2130968983, 2130968984,
        2130968985};
    public static int ThemeAdapterShapeAppearance_cornerFamily;
    public static int ThemeAdapterShapeAppearance_cornerSize = 1;
    public static int ThemeAdapterShapeAppearance_cornerSizeBottomLeft = 2;
    public static int ThemeAdapterShapeAppearance_cornerSizeBottomRight = 3;
    public static int ThemeAdapterShapeAppearance_cornerSizeTopLeft = 4;
    public static int ThemeAdapterShapeAppearance_cornerSizeTopRight = 5;
    public static int ThemeAdapterTextAppearance_android_fontFamily = 8;
    public static int ThemeAdapterTextAppearance_android_fontFeatureSettings = 10;
    public static int ThemeAdapterTextAppearance_android_fontVariationSettings = 11;
    public static int ThemeAdapterTextAppearance_android_letterSpacing = 9;
    public static int ThemeAdapterTextAppearance_android_lineHeight = 12;
    public static int ThemeAdapterTextAppearance_android_shadowColor = 4;
    public static int ThemeAdapterTextAppearance_android_shadowDx = 5;
    public static int ThemeAdapterTextAppearance_android_shadowDy = 6;
    public static int ThemeAdapterTextAppearance_android_shadowRadius = 7;
    public static int ThemeAdapterTextAppearance_android_textColor = 3;
    public static int ThemeAdapterTextAppearance_android_textFontWeight = 13;
    public static int ThemeAdapterTextAppearance_android_textSize;
    public static int ThemeAdapterTextAppearance_android_textStyle = 2;
    public static int ThemeAdapterTextAppearance_android_typeface = 1;
    public static int ThemeAdapterTextAppearance_fontFamily = 14;
    public static int ThemeAdapterTextAppearance_lineHeight = 15;
    public static int[] ThemeAdapterTextAppearance = {16842901, 16842902, 16842903, 16842904, 16843105, 16843106,
        16843107, 16843108, 16843692, 16843958, 16843959, 16844144, 16844159, 16844165, 2130969178, 2130969433};
  }
}
