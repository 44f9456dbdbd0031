/*
 * Holds the EvmUser in a lazily created process-wide singleton, stored with Hawk under the key
 * "evmuser".
 */
package com.draverix.mall.evm.entity;

import com.orhanobut.hawk.Hawk;

public class EvmManager {

    private static EvmManager userManager;
    private EvmUser mEvmUser;
    public static final String sUser = "evmuser";

    public EvmUser getEvmUser() {
        // Reads Hawk on every call, so the cached field is overwritten with whatever storage
        // currently holds.
        mEvmUser = Hawk.get(sUser);
        return mEvmUser;
    }

    public void setEvmUser(EvmUser evmUser) {
        mEvmUser = evmUser;
        Hawk.put(sUser,evmUser);
    }

    private EvmManager(){
    }

    /**
     * Replaces the shared instance with a new one, while the stored user stays in Hawk.
     */
    public void newInstance() {
        userManager = new EvmManager();
    }

    public static EvmManager getInstance() {

        if (userManager == null) {
            synchronized (EvmManager.class) {
                if (userManager == null) {
                    userManager = new EvmManager();

                }
            }
        }
        return userManager;
    }

}
