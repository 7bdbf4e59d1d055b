package com.chad.library.adapter4;

public final class R {
    public final static class layout {
        private layout() {
        }

        public static int brvah_leading_load_more = 0x7f0d0068;
        public static int brvah_trailing_load_more = 0x7f0d0069;
    }

    public final static class id {
        private id() {
        }

        public static int BaseQuickAdapter_databinding_support = 0x7f0a0003;
        public static int BaseQuickAdapter_dragging_support = 0x7f0a0004;
        public static int BaseQuickAdapter_empty_view = 0x7f0a0005;
        public static int BaseQuickAdapter_key_multi = 0x7f0a0006;
        public static int BaseQuickAdapter_swiping_support = 0x7f0a0007;
        public static int BaseQuickAdapter_viewholder_support = 0x7f0a0008;
        public static int load_more_load_complete_view = 0x7f0a0415;
        public static int load_more_load_end_view = 0x7f0a0416;
        public static int load_more_load_fail_view = 0x7f0a0417;
        public static int load_more_loading_view = 0x7f0a0418;
        public static int loading_progress = 0x7f0a041b;
        public static int loading_text = 0x7f0a041c;
    }

    public final static class string {
        private string() {
        }

        public static int brvah_load_complete = 0x7f1300f2;
        public static int brvah_load_end = 0x7f1300f3;
        public static int brvah_load_failed = 0x7f1300f4;
        public static int brvah_loading = 0x7f1300f5;
    }
}
