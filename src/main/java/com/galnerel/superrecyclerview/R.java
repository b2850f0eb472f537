package com.galnerel.superrecyclerview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int layoutManager = 2130969153;
        public static final int reverseLayout = 2130969438;
        public static final int spanCount = 2130969481;
        public static final int stackFromEnd = 2130969492;
    }

    public static final class color {
        private color() {}

        public static final int colorPrimary = 2131099710;
    }

    public static final class dimen {
        private dimen() {}

        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165361;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165362;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165363;
    }

    public static final class drawable {
        private drawable() {}

        public static final int icon = 2131230921;
    }

    public static final class id {
        private id() {}

        public static final int item_touch_helper_previous_elevation = 2131362119;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131820585;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] RecyclerView = { 16842948, 16842987, 16842993, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969153, 2130969438, 2130969481, 2130969492 };
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
    }
}
