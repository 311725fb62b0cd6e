package edu.sc.seis.IfReceiverFunction;

/**
 * Settings of an iterative deconvolution: the Gaussian width, the maximum number of iterations
 * (bumps) and the tolerance at which it stops.
 */
public final class IterDeconConfig implements org.omg.CORBA.portable.IDLEntity {
    /**
     * All three fields are marshalled in this order, and MemoryRecFuncCache matches a config on
     * all three.
     */
    public float gwidth;
    public int maxBumps;
    public float tol;

    public IterDeconConfig() {
    }

    public IterDeconConfig(float gwidth, int maxBumps, float tol) {
	this.gwidth = gwidth;
	this.maxBumps = maxBumps;
	this.tol = tol;
    }
}
