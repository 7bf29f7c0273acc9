package source;

/** Where the suggestions come from: "custom" (an own API key) or "hosted". */
public final class SourceHost {
    public String source = "custom";

    public void selectSource(String name) {
        source = name;
    }
}
