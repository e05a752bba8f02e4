/*
 * Keeps the InstallManager and j_2 callback given at construction, plus a q_2 created for each
 * instance with the name OnRequestInstallCallback and the value 2.
 */
package review;

import fa.j_2;

import g9.q_2;

import nb.e_2;

public final class InstallRequestHelper extends e_2 {
    public final InstallManager installManager;
    public final q_2 callbackLogger = new q_2("OnRequestInstallCallback", 2);
    public final j_2 installCallback;

    public InstallRequestHelper(InstallManager installManager, j_2 installCallback) {
        this.installManager = installManager;
        this.installCallback = installCallback;
    }
}
