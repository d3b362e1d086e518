package com.lt.plugin;

public final class R
{
    private R() {}
    public static final class drawable
    {
        private drawable() {}
        public static final int ic_launcher_background = 0x7f050007;
        public static final int ic_launcher_foreground = 0x7f050008;
    }
    public static final class style
    {
        private style() {}
        public static final int AppTheme = 0x7f0b0001;
    }
}
