package com.sec.knox.shortcuti;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int home_icon_knox_shortcut=0x7f020000;
    }
    public static final class id {
        public static final int knox_app_icon=0x7f080001;
        public static final int knox_app_name=0x7f080002;
        public static final int knox_shortcut_icon=0x7f080000;
    }
    public static final class layout {
        public static final int knox_icon_widget_i=0x7f030000;
    }
    public static final class string {
        public static final int knox_first_shortcut_name=0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int MagazineDisplayNameAppearance=0x7f070002;
    }
    public static final class xml {
        public static final int knox_shortcut_widget_info=0x7f040000;
    }
}
