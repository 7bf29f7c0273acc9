package settings;

/** The contents that PreviewComposables wraps under their keys. */
public final class ComposableSingletons {
    public static final ComposableSingletons lambda$minus357160043 = new ComposableSingletons();
    public static final ComposableSingletons lambda$minus1882866593 = new ComposableSingletons();
    public static final ComposableSingletons lambda$minus975129960 = new ComposableSingletons();
    public static final ComposableSingletons lambda$1911530824 = new ComposableSingletons();
    public static final ComposableSingletons lambda$1133227060 = new ComposableSingletons();
    public static final ComposableSingletons lambda$minus186410041 = new ComposableSingletons();
    public static final ComposableSingletons lambda$1020085981 = new ComposableSingletons();
    public static final ComposableSingletons lambda$minus135815760 = new ComposableSingletons();
    public static final ComposableSingletons lambda$335855676 = new ComposableSingletons();
    public static final ComposableSingletons lambda$minus820046065 = new ComposableSingletons();
    public static final ComposableSingletons lambda$minus348374629 = new ComposableSingletons();
    public static final ComposableSingletons lambda$minus1504276370 = new ComposableSingletons();
    public static final ComposableSingletons lambda$minus984238393 = new ComposableSingletons();
    public static final ComposableSingletons lambda$1984987966 = new ComposableSingletons();
}
