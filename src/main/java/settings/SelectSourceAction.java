package settings;

import Q2.y_2;

import source.SourceHost;

public final class SelectSourceAction implements d3.a_2 {
    public final int $r8$classId;
    public final SourceHost host;

    public SelectSourceAction(SourceHost host, int i) {
        this.$r8$classId = i;
        this.host = host;
    }

    @Override
    public final Object a() {
        // A classId of 0 selects "custom". Any other value, not just 1, selects "hosted".
        switch (this.$r8$classId) {
            case 0:
                this.host.selectSource("custom");
                break;
            default:
                this.host.selectSource("hosted");
                break;
        }
        return y_2.a;
    }
}
