package settings;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import source.SourceHost;

/** Saves the host's choice in the context's shared preferences on "pause" and restores it on "resume". */
public final class HostLifecycleObserver implements Function1<Object, Object> {
    public final SourceHost host;
    public final Context context;

    // The int argument is not used.
    public HostLifecycleObserver(SourceHost host, Context context, int i) {
        this.host = host;
        this.context = context;
    }

    @Override
    public Object invoke(Object event) {
        SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        if ("pause".equals(event)) {
            preferences.edit().putString("source", host.source).apply();
        } else if ("resume".equals(event)) {
            host.selectSource(preferences.getString("source", host.source));
        }
        return Unit.INSTANCE;
    }
}
