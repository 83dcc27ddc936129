package androidx.coordinatorlayout;

public final class R {
    public static final class attr {
        public static final int keylines = 2130903693;
        public static final int layout_anchor = 2130903705;
        public static final int layout_anchorGravity = 2130903706;
        public static final int layout_behavior = 2130903708;
        public static final int layout_dodgeInsetEdges = 2130903757;
        public static final int layout_insetEdge = 2130903768;
        public static final int layout_keyline = 2130903769;
        public static final int statusBarBackground = 2130904137;
        public static final int coordinatorLayoutStyle = 2130903388;
    }

    public static final class id {
        public static final int bottom = 2131230822;
        public static final int end = 2131230924;
        public static final int left = 2131230994;
        public static final int none = 2131231085;
        public static final int right = 2131231144;
        public static final int start = 2131231217;
        public static final int top = 2131231274;
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2131756181;
    }

    public static final class styleable {
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] CoordinatorLayout = { 2130903693, 2130904137 };
        public static final int[] CoordinatorLayout_Layout = { 16842931, 2130903705, 2130903706, 2130903708, 2130903757, 2130903768, 2130903769 };
    }
}
