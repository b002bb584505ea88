// Stand-in for the in-app update library's update info listener (not on Maven Central): keeps the
// info on the manager.
package j5;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import n4.c_2;

public final class a_2 implements c_2 {
    private final InAppUpdateManager manager;

    public a_2(InAppUpdateManager manager, boolean startUpdate) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object updateInfo) {
        manager.j = updateInfo;
    }
}
