package com.brivinix.lib.player;

/**
 * 播放器模块资源
 */
public final class R {

    /**
     * 布局
     */
    public static final class layout {
        private layout() {}
        public static int layout_player_controller = 0x7f0d01bc; // 播放器控制器
        public static int layout_player_window_float = 0x7f0d01bd; // 悬浮播放窗口
    }

    /**
     * ID
     */
    public static final class id {
        private id() {}

        // 播放器控制器
        public static int controller_root = 0x7f0a015f;

        // 播放窗口
        public static int player_window_group = 0x7f0a057d;
        public static int player_window_container = 0x7f0a057c;
        public static int player_window_close = 0x7f0a057b;
        public static int controller_locker = 0x7f0a0159;
        public static int controller_locker_ic = 0x7f0a015a;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_player_close = 0x7f0804c0;
    }
}
