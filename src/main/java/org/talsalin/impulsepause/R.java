package org.talsalin.impulsepause;

/**
 * Application resource identifiers.
 */
public final class R {
    private R() {
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f080000;
        public static int ic_launcher_fg = 0x7f080001;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher_fg = 0x7f040006;
    }

    public static final class color {
        private color() {
        }

        public static int app_cream = 0x7f020002;
        public static int app_icon_bg = 0x7f020003;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f090001;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_ImpulsePause = 0x7f0a000a;
    }
}
