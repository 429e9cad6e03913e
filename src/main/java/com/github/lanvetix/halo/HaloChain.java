/*
 * Carries a one-way flag; once disableNext sets it, nothing in this class clears it.
 */
package com.github.lanvetix.halo;

public class HaloChain {

    private boolean mNextDisabled;

    public void disableNext(){
        mNextDisabled = true;
    }

    public boolean isNextDisabled(){
        return mNextDisabled;
    }
}
