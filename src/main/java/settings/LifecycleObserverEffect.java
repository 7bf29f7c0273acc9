/*
 * Body of a disposable effect. It registers a new HostLifecycleObserver for the host and context
 * through lifecycleOwner.c().a(...), then returns an F0_2 built from the same owner and observer.
 */
package settings;

import C.F0_2;

import M.E_2;

import source.SourceHost;

import android.content.Context;

import androidx.lifecycle.u_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverEffect implements Function1<Object, Object> {
    public final u_2 lifecycleOwner;
    public final SourceHost host;
    public final Context context;

    public LifecycleObserverEffect(u_2 lifecycleOwner, SourceHost sourceHost, Context context) {
        this.lifecycleOwner = lifecycleOwner;
        this.host = sourceHost;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        E_2 disposableEffect = (E_2) p1;
        Intrinsics.checkNotNullParameter(disposableEffect, "$this$DisposableEffect");
        // A new observer is created on every invoke, and this exact instance is the one handed to
        // F0_2.
        HostLifecycleObserver hostLifecycleObserver = new HostLifecycleObserver(this.host, this.context, 0);
        this.lifecycleOwner.c().a(hostLifecycleObserver);
        return new F0_2(1, this.lifecycleOwner, hostLifecycleObserver);
    }
}
