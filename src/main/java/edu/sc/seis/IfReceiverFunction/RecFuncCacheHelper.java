package edu.sc.seis.IfReceiverFunction;

/**
 * Helper class for : RecFuncCache
 */
public final class RecFuncCacheHelper {
    public static String id() {
	// narrow checks references against this id with _is_a. A servant reporting another id is
	// refused.
	return "IDL:seis.sc.edu/IfReceiverFunction/RecFuncCache:1.0";
    }

    /**
     * Turns a reference to a RecFuncCache object into a RecFuncCache that calls it through a
     * _RecFuncCacheStub; a reference to any other type is BAD_PARAM.
     */
    public static RecFuncCache narrow(org.omg.CORBA.Object obj) {
	if (obj == null)
	    return null;
	// A reference that already has this type is returned unchanged.
	if (obj instanceof RecFuncCache)
	    return (RecFuncCache)obj;
	if (!obj._is_a(id()))
	    throw new org.omg.CORBA.BAD_PARAM();
	_RecFuncCacheStub stub = new _RecFuncCacheStub();
	// The new stub shares the delegate, so its calls go to the same object as obj.
	stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
	return stub;
    }
}
