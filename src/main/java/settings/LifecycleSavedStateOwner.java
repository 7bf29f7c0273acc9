/*
 * Exposes two externally assigned fields through the u_2 and J1.e_2 interfaces. a() reads field f
 * of savedStateController, which must be set first.
 */
package settings;

import E.s_2;

import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

public final class LifecycleSavedStateOwner implements u_2, J1.e_2 {

    public w_2 lifecycleRegistry;
    public s_2 savedStateController;

    @Override
    public final s_2 a() {
        return (s_2) this.savedStateController.f;
    }

    @Override
    public final w_2 c() {
        return this.lifecycleRegistry;
    }
}
