package com.seltevio.race_game.resources;

public final class R
{
    private R() {}

    public static final class xml
    {
        private xml() {}

        public static final int file_paths = 0x7f0d0000;
    }
}
