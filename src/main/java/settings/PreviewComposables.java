/*
 * Holds fifteen U.d_2 wrappers, created once in the static initializer. Each pairs an int key with
 * false and a function body. Fourteen bodies are read from the same-named fields of
 * ComposableSingletons, and the one keyed -1031262473 uses ComingSoonContent.INSTANCE instead.
 * Because every field is static and final, all readers share the same wrapper objects.
 */
package settings;

// Fields are named after their composable keys; "minus" marks a negative key.
public abstract class PreviewComposables {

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
        // The false flag is identical for every entry. Only the key and the body differ from line
        // to line.
        lambda$minus357160043 = new U.d_2(-357160043, false, ComposableSingletons.lambda$minus357160043);
        lambda$minus1882866593 = new U.d_2(-1882866593, false, ComposableSingletons.lambda$minus1882866593);
        lambda$minus975129960 = new U.d_2(-975129960, false, ComposableSingletons.lambda$minus975129960);
        lambda$1911530824 = new U.d_2(1911530824, false, ComposableSingletons.lambda$1911530824);
        lambda$1133227060 = new U.d_2(1133227060, false, ComposableSingletons.lambda$1133227060);
        lambda$minus186410041 = new U.d_2(-186410041, false, ComposableSingletons.lambda$minus186410041);
        lambda$1020085981 = new U.d_2(1020085981, false, ComposableSingletons.lambda$1020085981);
        lambda$minus135815760 = new U.d_2(-135815760, false, ComposableSingletons.lambda$minus135815760);
        lambda$335855676 = new U.d_2(335855676, false, ComposableSingletons.lambda$335855676);
        lambda$minus820046065 = new U.d_2(-820046065, false, ComposableSingletons.lambda$minus820046065);
        lambda$minus348374629 = new U.d_2(-348374629, false, ComposableSingletons.lambda$minus348374629);
        lambda$minus1504276370 = new U.d_2(-1504276370, false, ComposableSingletons.lambda$minus1504276370);
        // The only entry whose body does not come from ComposableSingletons. Its key and field
        // name have to stay in step like the others.
        lambda$minus1031262473 = new U.d_2(-1031262473, false, ComingSoonContent.INSTANCE);
        lambda$minus984238393 = new U.d_2(-984238393, false, ComposableSingletons.lambda$minus984238393);
        lambda$1984987966 = new U.d_2(1984987966, false, ComposableSingletons.lambda$1984987966);
    }
}
