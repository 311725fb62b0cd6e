package edu.sc.seis.IfReceiverFunction;

/**
 * Object reference type of the RecFuncCache interface.
 */
public interface RecFuncCache extends RecFuncCacheOperations, org.omg.CORBA.Object,
	org.omg.CORBA.portable.IDLEntity {
}
