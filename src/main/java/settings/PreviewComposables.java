package settings;

// Fields are named after their composable keys; "minus" marks a negative key.
public abstract class PreviewComposables {

    /**
     * Each key passed to U.d_2 matches the number in its field name, and "minus" maps to a
     * negative key. Keep the two in step when adding or renaming an entry.
     */
    public static final U.d_2 lambda$minus357160043;
    public static final U.d_2 lambda$minus1882866593;
    public static final U.d_2 lambda$minus975129960;
    public static final U.d_2 lambda$1911530824;
    public static final U.d_2 lambda$1133227060;
    public static final U.d_2 lambda$minus186410041;
    public static final U.d_2 lambda$1020085981;
    public static final U.d_2 lambda$minus135815760;
    public static final U.d_2 lambda$335855676;
    public static final U.d_2 lambda$minus820046065;
    public static final U.d_2 lambda$minus348374629;
    public static final U.d_2 lambda$minus1504276370;
    public static final U.d_2 lambda$minus1031262473;
    public static final U.d_2 lambda$minus984238393;
    public static final U.d_2 lambda$1984987966;

    static {
        // Each field reads its content from the ComposableSingletons field with the same name.
        // This requires ComposableSingletons to be initialised first.
        ComposableSingletons content$minus357160043 = ComposableSingletons.lambda$minus357160043;
        lambda$minus357160043 = new U.d_2(-357160043, false, content$minus357160043);
        ComposableSingletons content$minus1882866593 = ComposableSingletons.lambda$minus1882866593;
        lambda$minus1882866593 = new U.d_2(-1882866593, false, content$minus1882866593);
        ComposableSingletons content$minus975129960 = ComposableSingletons.lambda$minus975129960;
        lambda$minus975129960 = new U.d_2(-975129960, false, content$minus975129960);
        ComposableSingletons content$1911530824 = ComposableSingletons.lambda$1911530824;
        lambda$1911530824 = new U.d_2(1911530824, false, content$1911530824);
        ComposableSingletons content$1133227060 = ComposableSingletons.lambda$1133227060;
        lambda$1133227060 = new U.d_2(1133227060, false, content$1133227060);
        ComposableSingletons content$minus186410041 = ComposableSingletons.lambda$minus186410041;
        lambda$minus186410041 = new U.d_2(-186410041, false, content$minus186410041);
        ComposableSingletons content$1020085981 = ComposableSingletons.lambda$1020085981;
        lambda$1020085981 = new U.d_2(1020085981, false, content$1020085981);
        ComposableSingletons content$minus135815760 = ComposableSingletons.lambda$minus135815760;
        lambda$minus135815760 = new U.d_2(-135815760, false, content$minus135815760);
        ComposableSingletons content$335855676 = ComposableSingletons.lambda$335855676;
        lambda$335855676 = new U.d_2(335855676, false, content$335855676);
        ComposableSingletons content$minus820046065 = ComposableSingletons.lambda$minus820046065;
        lambda$minus820046065 = new U.d_2(-820046065, false, content$minus820046065);
        ComposableSingletons content$minus348374629 = ComposableSingletons.lambda$minus348374629;
        lambda$minus348374629 = new U.d_2(-348374629, false, content$minus348374629);
        ComposableSingletons content$minus1504276370 = ComposableSingletons.lambda$minus1504276370;
        lambda$minus1504276370 = new U.d_2(-1504276370, false, content$minus1504276370);
        // Only this entry wraps a content object directly, ComingSoonContent.INSTANCE, rather than
        // a ComposableSingletons field.
        lambda$minus1031262473 = new U.d_2(-1031262473, false, ComingSoonContent.INSTANCE);
        ComposableSingletons content$minus984238393 = ComposableSingletons.lambda$minus984238393;
        lambda$minus984238393 = new U.d_2(-984238393, false, content$minus984238393);
        ComposableSingletons content$1984987966 = ComposableSingletons.lambda$1984987966;
        lambda$1984987966 = new U.d_2(1984987966, false, content$1984987966);
    }
}
