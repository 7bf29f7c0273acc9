/*
 * Zero-argument action that tells a SourceHost which source to select: classId 0 passes "custom"
 * and any other classId passes "hosted".
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import source.SourceHost;

public final class SelectSourceAction implements Function0<Object> {
    public final int classId;
    public final SourceHost host;

    public SelectSourceAction(SourceHost host, int classId) {
        this.classId = classId;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.host.selectSource("custom");
                break;
            // Every non-zero classId lands here, so 1 and 7 both select "hosted".
            default:
                this.host.selectSource("hosted");
                break;
        }
        return Unit.INSTANCE;
    }
}
