package com.google.accompanist.themeadapter.appcompat;

public final class R {
    public static final class attr {
        private attr() {
        }
        public static int colorAccent = 2130968874;
        public static int colorError = 2130968881;
        public static int colorPrimary = 2130968906;
        public static int colorPrimaryDark = 2130968908;
        public static int fontFamily = 2130969178;
        public static int isLightTheme = 2130969291;
        public static int windowActionBar = 2130970264;
    }
    public static final class styleable {
        public static int ThemeAdapterAppCompatTheme_android_colorBackground;
        public static int ThemeAdapterAppCompatTheme_android_fontFamily = 2;
        public static int ThemeAdapterAppCompatTheme_android_textColorPrimary = 1;
        public static int ThemeAdapterAppCompatTheme_colorAccent = 3;
        public static int ThemeAdapterAppCompatTheme_colorError = 4;
        public static int ThemeAdapterAppCompatTheme_colorPrimary = 5;
        public static int ThemeAdapterAppCompatTheme_colorPrimaryDark = 6;
        public static int ThemeAdapterAppCompatTheme_fontFamily = 7;
        public static int ThemeAdapterAppCompatTheme_isLightTheme = 8;
        public static int ThemeAdapterAppCompatTheme_windowActionBar = 9;
        public static int[] ThemeAdapterAppCompatTheme = {
                16842801,
                16842806,
                16843692,
                2130968874,
                2130968881,
                2130968906,
                2130968908,
                2130969178,
                2130969291,
                2130970264
        };

        private styleable() {
        }
    }
}
