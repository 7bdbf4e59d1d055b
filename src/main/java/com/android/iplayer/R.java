package com.android.iplayer;

/**
 * 播放器模块资源
 */
public final class R {

    public static final class anim {
        private anim() {}

        public static int window_in = 0x7f010049;
        public static int window_out = 0x7f01004a;
    }

    public static final class drawable {
        private drawable() {}

        public static int player_locker_bg = 0x7f08057c;
    }


    /**
     * ID
     */
    public static final class id {
        private id() {}

        public static int player_surface = 0x7f0a0578;
        public static int player_controller = 0x7f0a0575;
        public static int controller_root = 0x7f0a015f;

        // 播放窗口
        public static int player_window_group = 0x7f0a057d;
        public static int player_window = 0x7f0a057a;
        public static int player_window_container = 0x7f0a057c;
        public static int player_window_close = 0x7f0a057b;
        public static int controller_locker = 0x7f0a0159;
        public static int controller_locker_ic = 0x7f0a015a;
    }

    /**
     * 布局
     */
    public static final class layout {
        private layout() {}

        public static int player_base_video = 0x7f0d024c;
        public static int player_video_controller = 0x7f0d0256;
        public static int player_window_float = 0x7f0d0257;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_player_locker_false = 0x7f10003e;
        public static int ic_player_locker_true = 0x7f10003f;
        public static int ic_player_window_close = 0x7f10004d;
    }

    public static final class string {
        private string() {}

        public static int player_render_name = 0x7f1304d9;
        public static int player_core_name = 0x7f1304c2;
        public static int player_media_error_net = 0x7f1304cc;
        public static int player_media_error_dns = 0x7f1304ca;
        public static int player_locker_flase = 0x7f1304c3;
        public static int player_locker_true = 0x7f1304c4;
        public static int player_media_error_file_invalid = 0x7f1304cb;
        public static int player_media_destroy = 0x7f1304c8;
        public static int player_media_buffer_start = 0x7f1304c6;
        public static int player_media_error_timeout = 0x7f1304cf;
        public static int player_media_start = 0x7f1304d7;
        public static int player_media_stop = 0x7f1304d8;
        public static int player_media_play_error = 0x7f1304d2;
        public static int player_media_reset = 0x7f1304d4;
        public static int player_media_pause = 0x7f1304d1;
        public static int player_media_buffer_end = 0x7f1304c5;
        public static int player_media_resume = 0x7f1304d5;
        public static int player_media_reday = 0x7f1304d3;
        public static int player_media_seek = 0x7f1304d6;
        public static int player_media_completion = 0x7f1304c7;
        public static int player_media_mobile = 0x7f1304d0;
        public static int player_window_permission = 0x7f1304de;
        public static int player_media_error_core = 0x7f1304c9;
        public static int player_media_error_path_invalid = 0x7f1304ce;
        public static int player_media_error_path_empty = 0x7f1304cd;

    }

    public static final class style {
        private style() {}

        public static int WindowAnimation = 0x7f140542;
    }
}
