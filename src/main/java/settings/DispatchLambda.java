/*
 * Holds two unrelated two-argument functions, and the constructor used picks which one runs. With
 * a SourceHost, invoke replays SourceDispatch.dispatch with the given composer. With a t_2
 * collector, invoke works as a fold step over context elements: it compares each element with the
 * collector's element for the same key and returns an updated Integer count. It throws when an
 * emitting job is not a descendant of the collector's job.
 */
package settings;

import M.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screen.SourceDispatch;

import source.SourceHost;

import p3.d0_2;
import p3.k0_2;

import t3.t_2;

import u3.p_2;

public final class DispatchLambda implements Function2<Object, Object, Object> {
    /**
     * 0 comes from the SourceHost constructor and 1 from the t_2 constructor. Only 0 reaches the
     * dispatch branch.
     */
    public final int classId;
    public final Object target;

    // The int argument is not used.
    public DispatchLambda(SourceHost target, int i) {
        this.classId = 0;
        this.target = target;
    }

    public DispatchLambda(t_2 target) {
        this.classId = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (classId) {
            case 0:
                {
                    SourceHost host = (SourceHost) target;
                    o_2 composer = (o_2) p1;
                    ((Integer) p2).getClass();
                    SourceDispatch.dispatch(host, composer, M.b_2.u(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Counts context elements and rejects emissions from a coroutine other than the collector's
                    t_2 collector = (t_2) target;
                    int count = (Integer) p1;
                    U2.g_2 element = (U2.g_2) p2;
                    U2.h_2 key = element.getKey();
                    // Looks up the collector's own element under the same key. Every branch below
                    // compares against this value.
                    U2.g_2 collectElement = collector.h.l(key);
                    // Elements under this key are matched by job ancestry rather than by identity.
                    if (key == p3.y_2.e) {
                        d0_2 collectorJob = (d0_2) collectElement;
                        d0_2 emittingJob = (d0_2) element;
                        // Walk up through scope jobs to the nearest other job
                        while (true) {
                            d0_2 parent = null;
                            if (emittingJob == null) {
                                break;
                            }
                            // Walks only through p_2 jobs. Example: an emitting p_2 job A whose
                            // parent is the collector job C is replaced by C, then the loop stops
                            // with a match.
                            if (emittingJob == collectorJob || !(emittingJob instanceof p_2)) {
                                break;
                            }
                            p_2 scopeJob = (p_2) emittingJob;
                            // A missing parent handle sets parent to null, which ends the walk on
                            // the next pass. The check below then throws unless collectorJob is
                            // also null.
                            p3.o_2 parentHandle = (p3.o_2) k0_2.e.get(scopeJob);
                            if (parentHandle != null) {
                                parent = parentHandle.getParent();
                            }
                            emittingJob = parent;
                        }
                        if (emittingJob != collectorJob) {
                            throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emittingJob + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        }
                        // When both jobs are null, the element passes but adds nothing to the
                        // count.
                        if (collectorJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Integer.MIN_VALUE marks a mismatch. Later increments in the fold keep
                        // the result negative for any realistic number of elements.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
        }
    }
}
